/*
 * Lists places with a localized name, an optional phone number and an optional message. Each row
 * is inflated from scratch, and each optional field is hidden with GONE when it has no content to
 * show.
 */
package nav.hnf.mr.sehdini.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.ride.model.Place;

import java.util.List;

import nav.hnf.mr.sehdini.MapsActivity;
import nav.hnf.mr.sehdini.R;

public class AddressMessageAdapter extends ArrayAdapter<Place> {
    private Context context;
    int resource;
    public AddressMessageAdapter(Context context, int resource, List<Place> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The French name is the default; it is replaced only when the language is exactly "ar".
        String addfr = this.getItem(position).getFrName();
        String address = addfr;

        // The language is read from MapsActivity.language. The Arabic name is
        // trimmed.
        if(MapsActivity.language.equals("ar")){
            address = this.getItem(position).getArName().trim();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        convertView = inflater.inflate(resource, parent, false);

        TextView Address = convertView.findViewById(R.id.address);
        TextView message = convertView.findViewById(R.id.message);

        Address.setText(address);


        TextView Tel = convertView.findViewById(R.id.tel);
        // The contact is shown only when getAdText is "0"; any other value hides the phone field
        // with GONE, so it takes no space.
        if (getItem(position).getAdText().equals("0")) {
            Tel.setText(this.getItem(position).getContact());
        }
        else
            Tel.setVisibility(View.GONE);



        // Putting the literal first means a null message does not throw; it counts as non-empty
        // and the view is shown.
        if(!"".equals(getItem(position).getMessage())){
            message.setVisibility(View.VISIBLE);
            message.setText(this.getItem(position).getMessage());
        }
        else
            message.setVisibility(View.GONE);


        return convertView;
    }
}
