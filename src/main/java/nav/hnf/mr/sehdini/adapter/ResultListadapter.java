/*
 * Shows search results, each with a localized name, a phone number shown only under one flag
 * value, and the distance from the user in km when one is known.
 */
package nav.hnf.mr.sehdini.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Keep;

import app.ride.model.Place;

import java.text.DecimalFormat;
import java.util.List;

import nav.hnf.mr.sehdini.MapsActivity;
import nav.hnf.mr.sehdini.R;

@Keep
public class ResultListadapter extends ArrayAdapter<Place> {
    private static final String TAG = "ResultListAdapter";

    private Context mcontext;
    int mResources;

    public ResultListadapter(Context context, int resource, List<Place> objects) {
        super(context, resource, objects);
        this.mcontext = context;
        this.mResources = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String addfr = getItem(position).getFrName();
        String tel = getItem(position).getContact();
        // Distance may be null; the check further down hides the field in that case.
        Double distance = getItem(position).getDis();

        String address = addfr;
        // The Arabic name is trimmed before display; the French name is shown as it comes.
        if(MapsActivity.language.equals("ar")){
            address = getItem(position).getArName().trim();
        }

        LayoutInflater inflater = LayoutInflater.from(mcontext);

        convertView = inflater.inflate(mResources, parent, false);

        TextView Address = convertView.findViewById(R.id.address);


        Address.setText(address);

        TextView Tel = convertView.findViewById(R.id.tel);
        // Same rule as the message list: the contact appears only when getAdText is "0", and the
        // field is hidden otherwise.
        if (getItem(position).getAdText().equals("0")) {

            Tel.setText(tel);
        }
        else
            Tel.setVisibility(View.GONE);


        TextView disfromuser = convertView.findViewById(R.id.disfromuser);
        // A null distance hides the field. Otherwise DecimalFormat with the pattern ##.## keeps at
        // most two decimals and adds the km label, so 12.5 gives "12.5" and 3.456 gives "3.46".
        if (getItem(position).getDis() != null) {
            if( distance < 1)
                disfromuser.setText(new DecimalFormat("##.##").format(distance) + getContext().getString(R.string.km));
            else
                disfromuser.setText(new DecimalFormat("##.##").format(distance) + getContext().getString(R.string.km));
        }else
            disfromuser.setVisibility(View.GONE);

        return convertView;
    }
}
