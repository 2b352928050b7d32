/*
 * Shows plain strings one per row and colours a row red when the matching entry in the shared
 * MapsActivity.historyLabels list equals the deletcompt string.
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

import java.util.List;

import nav.hnf.mr.sehdini.MapsActivity;
import nav.hnf.mr.sehdini.R;

public class StringListAdapter extends ArrayAdapter<String> {
    private Context context;
    int resource;
    public StringListAdapter(Context context, int resource, List<String> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
    }
    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // Each call inflates a new row, as the ViewHolder lint suppression allows.
        convertView = inflater.inflate(resource, parent, false);

        TextView Address = convertView.findViewById(R.id.address);


        Address.setText(this.getItem(position));
        // The emptiness check skips the lookup when the shared list is empty, but a non-empty list
        // is indexed by this adapter's position, so it must be at least as long as this adapter's
        // data.
        if (!MapsActivity.historyLabels.isEmpty() && getContext().getString(R.string.deletcompt).equals(MapsActivity.historyLabels.get(position))) {
            Address.setTextColor(Color.RED);
        }

        return convertView;
    }
}
