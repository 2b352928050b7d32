/*
 * Shows past and current trips with their from and to addresses, price, date and a coloured status
 * text chosen from the ride's integer state.
 */
package nav.hnf.mr.sehdini.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.ride.model.Ride;

import java.util.List;

import nav.hnf.mr.sehdini.R;

public class TripListAdapter extends ArrayAdapter<Ride> {
    private Context context;
    int resource;
    public TripListAdapter(Context context, int resource, List<Ride> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);

        convertView = inflater.inflate(resource, parent, false);

        TextView fromaddresse = convertView.findViewById(R.id.fromaddresse);
        TextView toaddresse = convertView.findViewById(R.id.toaddresse);
        TextView price = convertView.findViewById(R.id.price);
        TextView date = convertView.findViewById(R.id.date);
        TextView state = convertView.findViewById(R.id.state);
        fromaddresse.setText(getItem(position).getFromAddress());
        toaddresse.setText(getItem(position).getToAddress());
        // The mru string is appended straight after the price with no separator added in code.
        price.setText(getItem(position).getPrice()+getContext().getString(R.string.mru));
        date.setText(getItem(position).getDate());

        // State 30 shows the courseannule text in red, 4 shows course_termine in green, and any
        // value below 4, for example 2, shows course_encours in yellow.
        int statusInt = getItem(position).getState();
        String stateString = "";
        if(statusInt == 30 ){//canceled
            state.setTextColor(Color.RED);
            stateString = getContext().getString(R.string.courseannule);
        }else if(statusInt == 4){
            state.setTextColor(getContext().getResources().getColor(R.color.green));
            stateString  = getContext().getString(R.string.course_termine);
        }else if(statusInt < 4){//in progress
            state.setTextColor(Color.YELLOW);
            stateString = getContext().getString(R.string.course_encours);
        }
        // Any other state, for example 5 or 31, leaves the text empty and the text colour as the
        // layout sets it.
        state.setText(stateString);

        return convertView;
    }
}
