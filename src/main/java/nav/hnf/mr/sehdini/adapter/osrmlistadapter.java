/*
 * Binds a list of route Step objects to rows inflated from the given layout. getView reads each
 * step's maneuver type, modifier and distance, and returns the inflated row without setting any
 * view in it.
 */
package nav.hnf.mr.sehdini.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Keep;

import java.util.List;

import nav.hnf.mr.sehdini.osrm.Step;

@Keep
public class osrmlistadapter extends ArrayAdapter<Step> {
    private static final String TAG = "OSRMListAdapter";

    private Context mcontext;
    int mResources;

    public osrmlistadapter(Context context, int resource, List<Step> objects) {
        super(context, resource, objects);
        this.mcontext = context;
        this.mResources = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getManeuver must not return null for any step, since it is dereferenced before the row
        // is inflated.
        String type = getItem(position).getManeuver().getType();
        String modifier = getItem(position).getManeuver().getModifier();
        Double distance = getItem(position).getDistance();


        LayoutInflater inflater = LayoutInflater.from(mcontext);

        // A fresh row is inflated on each call, and the passed convertView is not reused.
        convertView = inflater.inflate(mResources, parent, false);








        return convertView;
    }
}
