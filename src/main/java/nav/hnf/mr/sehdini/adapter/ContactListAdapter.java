/*
 * Lists saved places by name only, putting each item's name into the contact text view of a
 * freshly inflated row.
 */
package nav.hnf.mr.sehdini.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Keep;

import java.util.List;

import nav.hnf.mr.sehdini.R;
import nav.hnf.mr.sehdini.modele.Places;

@Keep
public class ContactListAdapter extends ArrayAdapter<Places> {
    private static final String TAG = "ContactListAdapter";

    private Context mcontext;
    int mResources;

    /**
     * The layout passed as resource must contain a view with id contact, because getView looks it
     * up and writes to it.
     */
    public ContactListAdapter(Context context, int resource, List<Places> objects) {
        super(context, resource, objects);
        this.mcontext = context;
        this.mResources = resource;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item at this position must be present, since its fields are read before any view
        // work.
        String Name = getItem(position).getname();
        Double Lat = getItem(position).getlat();
        Double Lon = getItem(position).getlon();
        String address = getItem(position).getAdresse();

        Places places = new Places(address,Name, Lat, Lon );


        LayoutInflater inflater = LayoutInflater.from(mcontext);

        // A new row is inflated on each call instead of reusing convertView, which is the pattern
        // the ViewHolder lint suppression above allows.
        convertView = inflater.inflate(mResources, parent, false);

        TextView contact = convertView.findViewById(R.id.contact);




        contact.setText(Name);


        return convertView;
    }
}
