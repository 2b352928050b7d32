/*
 * Binds a list of Trigger objects to list rows, showing each trigger's label in the language held
 * in MapsActivity.language. Each row comes from the layout resource given to the constructor and
 * must contain a TextView with id address.
 */
package nav.hnf.mr.sehdini.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Keep;

import java.util.List;

import nav.hnf.mr.sehdini.MapsActivity;
import nav.hnf.mr.sehdini.R;
import nav.hnf.mr.sehdini.modele.Trigger;

@Keep
public class triggeradapter extends ArrayAdapter<Trigger> {
    private static final String TAG = "triggerlistadapter";
    private Context context;
    int layoutResource;


    public triggeradapter(Context context, int resource, List<Trigger> suggestion) {
        super(context, resource, suggestion);
        this.context = context;
        layoutResource = resource;




    }

    /**
     * A new row is inflated on every call, even when convertView could be reused. "ar" picks
     * getAr, "en" picks getEn, and any other value keeps getFr. MapsActivity.language must be
     * non-null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        convertView = inflater.inflate(layoutResource, parent, false);
        TextView address = convertView.findViewById(R.id.address);
        String adr = getItem(position).getFr();
        if(MapsActivity.language.equals("ar")) {
            adr = getItem(position).getAr();
        }else{
            if(MapsActivity.language.equals("en")) {
                adr = getItem(position).getEn();
            }
        }
        address.setText(adr);


        return convertView;
    }


}
