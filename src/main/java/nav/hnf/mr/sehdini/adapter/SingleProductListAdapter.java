/*
 * Shows a single product's details: its localized name and description, a price in MRU and a
 * remote image keyed by its reference. On every bind the description view is made visible, and the
 * row is inflated again.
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
public class SingleProductListAdapter extends ArrayAdapter<Product> {
    private static final String TAG = "ProductListAdapter";

    private Context mcontext;
    int mResources;

    public SingleProductListAdapter(Context context, int resource, List<Product> objects) {
        super(context, resource, objects);
        this.mcontext = context;
        this.mResources = resource;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        String nameFr = getItem(position).getFr();
        String nameAr = nameFr;
        // descriptionFr ends up holding whichever description is shown, because the Arabic branch
        // below overwrites it.
        String descriptionFr = getItem(position).getDescription();

        String descriptionAr = descriptionFr;

        // When the language is "ar", both the name and the description switch to their Arabic
        // versions; any other value keeps French for both.
        if(MapsActivity.language.equals("ar")){
            nameAr = getItem(position).getAr();
            descriptionAr = getItem(position).getDescriptionar();
            descriptionFr = descriptionAr;
        }
        String price = getItem(position).getPrice();
        String ref = getItem(position).getref();
        String store = getItem(position).getstore();


        LayoutInflater inflater = LayoutInflater.from(mcontext);

        convertView = inflater.inflate(mResources, parent, false);

        TextView productname = convertView.findViewById(R.id.productname);
        TextView productprice = convertView.findViewById(R.id.productprice);
        TextView productdescription = convertView.findViewById(R.id.description);
        TextView productcategori = convertView.findViewById(R.id.category);
        ImageView productimage = convertView.findViewById(R.id.productimage);

        // Visibility is set on every bind, so the description always shows whatever state the
        // layout starts in.
        productdescription.setVisibility(View.VISIBLE);
        productdescription.setText(descriptionFr);

        productname.setText(nameAr);
        // An empty price clears the field; a price of "90" becomes "90 MRU".
        if (!price.isEmpty())
        productprice.setText(price +" MRU");
        else
            productprice.setText("");

        // Picasso loads the image in the background from a URL ending in the reference plus
        // ".JPG"; the empty callbacks mean neither success nor failure changes anything else in
        // the row.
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
