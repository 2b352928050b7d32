/*
 * Shows each saved Address as a labelled code, number and city, using a right-to-left mark between
 * the label and the code.
 */
package nav.hnf.mr.sehdini.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.ride.model.Address;

import java.util.List;

import nav.hnf.mr.sehdini.R;

public class SavedAddressAdapter extends ArrayAdapter<Address> {
    private Context context;
    int resource;
    public SavedAddressAdapter(Context context, int resource, List<Address> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);

        convertView = inflater.inflate(resource, parent, false);

        TextView Address = convertView.findViewById(R.id.address);
        // right-to-left mark
        String symbol = "\u200F";
        // The label comes from the parent's context, so it follows that context's locale.
        String text = parent.getContext().getString(R.string.adresse_sehdini)+ ": ";

        // With code "AB", number 7 and city C, the text is the label, ": ", the mark, then "AB-7,
        // C".
        Address.setText(text+ symbol + this.getItem(position).getCode()+ "-"+this.getItem(position).getNumber()+
                ", "+this.getItem(position).getCity());

        return convertView;
    }
}
