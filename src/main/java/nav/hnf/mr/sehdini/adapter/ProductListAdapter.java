/*
 * Renders product rows with a localized name, a price labelled in MRU and an image that Picasso
 * loads from a remote URL built from the product reference. The language is read from
 * MapsActivity.language on every bind, and each row is inflated again on every call.
 */
package nav.hnf.mr.sehdini.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.squareup.picasso.Picasso;

import com.squareup.picasso.Callback;

import java.util.List;

import nav.hnf.mr.sehdini.MapsActivity;
import nav.hnf.mr.sehdini.R;
import nav.hnf.mr.sehdini.modele.Product;

@Keep
public class ProductListAdapter extends ArrayAdapter<Product> {
    private static final String TAG = "ProductListAdapter";

    private Context mcontext;
    int mResources;

    public ProductListAdapter(Context context, int resource, List<Product> objects) {
        super(context, resource, objects);
        this.mcontext = context;
        this.mResources = resource;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        // nameAr holds the name that is shown: the French name by default, and the Arabic name
        // only when the language is "ar".
        String nameFr = getItem(position).getFr();
        String nameAr = nameFr;
        if(MapsActivity.language.equals("ar")){
            nameAr = getItem(position).getAr();
        }
        String price = getItem(position).getPrice();
        String ref = getItem(position).getref();
        String store = getItem(position).getstore();


        LayoutInflater inflater = LayoutInflater.from(mcontext);

        convertView = inflater.inflate(mResources, parent, false);

        TextView productname = convertView.findViewById(R.id.productname);
        TextView productprice = convertView.findViewById(R.id.productprice);
        TextView productcategori = convertView.findViewById(R.id.productcategori);
        ImageView productimage = convertView.findViewById(R.id.productimage);


        productname.setText(nameAr);
        // An empty price leaves the field blank instead of showing a bare currency label; a price
        // of "150" is shown as "150 MRU".
        if (!price.isEmpty())
        productprice.setText(price +" MRU");
        else
            productprice.setText("");

        // Picasso loads the image in the background; the URL ends with the reference and ".JPG",
        // so ref R1 asks for a file named R1.JPG. Both callbacks are empty, so the outcome of the
        // load is not acted on here.
        Picasso.get().load("https://api.shop.example/market/productsimages/"+ref+".JPG")
                .into(productimage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

        return convertView;
    }
}
