/*
 * Shows each Address as one line of quarter, number and city, inflating a fresh row for every
 * position.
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

public class AddressDetailAdapter extends ArrayAdapter<Address> {
    private Context context;
    int resource;
    public AddressDetailAdapter(Context context, int resource, List<Address> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // The passed convertView is discarded and a new row is inflated on every call.
        convertView = inflater.inflate(resource, parent, false);

        TextView Address = convertView.findViewById(R.id.address);
        String number= " "+this.getItem(position).getNumber();
        // A code starting with "0" appends Bis: quarter Q, number 12, code "012" and city C give
        // "Q 12 Bis, C".
        if (this.getItem(position).getCode().startsWith("0"))
        { number = number+" Bis"; }
        Address.setText(this.getItem(position).getQuarter()+number+", "+
                this.getItem(position).getCity());

        return convertView;
    }
}
