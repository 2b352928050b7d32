/*
 * Inflates one row per item with getView and reads the text, visibility and colour of the row's
 * views. Items come from JSON parsed with Gson, and the rows follow the language held in
 * MapsActivity's static fields. Those fields are reset before and after every test so that one
 * test's language or history labels cannot leak into another.
 */
package nav.hnf.mr.sehdini.adapter;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ride.model.Address;
import app.ride.model.Place;
import app.ride.model.Ride;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import nav.hnf.mr.sehdini.Host;
import nav.hnf.mr.sehdini.MapsActivity;
import nav.hnf.mr.sehdini.R;
import nav.hnf.mr.sehdini.modele.Places;
import nav.hnf.mr.sehdini.modele.Product;
import nav.hnf.mr.sehdini.modele.Trigger;
import nav.hnf.mr.sehdini.osrm.Step;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list adapters render their rows from the project's row layouts. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        // The adapters read these static fields on every getView, so they must start each test as
        // "fr" with no history labels.
        MapsActivity.language = "fr";
        MapsActivity.historyLabels.clear();
    }

    @SafeVarargs
    private static <T> List<T> of(Class<T> k, String... json) {
        // A typed array is created by reflection so that Arrays.asList returns a List<T>. Gson's
        // fromJson(String) reads leniently, which is why the inputs can use single quotes and
        // unquoted names.
        T[] a = (T[]) java.lang.reflect.Array.newInstance(k, json.length);
        for (int i = 0; i < json.length; i++) a[i] = new Gson().fromJson(json[i], k);
        return Arrays.asList(a);
    }

    private View row(ArrayAdapter<?> a, int i) {
        // Passing no convertView makes every call inflate a new row, so values cannot carry over
        // from an earlier row.
        return a.getView(i, null, new FrameLayout(c));
    }

    private String text(ArrayAdapter<?> a, int i, int id) {
        return ((TextView) row(a, i).findViewById(id)).getText().toString();
    }

    private int shown(ArrayAdapter<?> a, int i, int id) {
        return row(a, i).findViewById(id).getVisibility();
    }

    @Test
    public void addressRowsAddBisOrLabelAndMark() {
        List<Address> l = of(Address.class, "{num:'12',qrtname:'Q',ville:'City',codeseh:'012'}",
                "{num:'3',qrtname:'R',ville:'Town',codeseh:'AB'}");
        AddressDetailAdapter d = new AddressDetailAdapter(c, R.layout.item_address, l);
        // codeseh "012" adds " Bis" after the number, "AB" does not. Both rows are formatted as
        // quarter, number, then city.
        assertEquals("Q 12 Bis, City", text(d, 0, R.id.address));
        assertEquals("R 3, Town", text(d, 1, R.id.address));
        SavedAddressAdapter s = new SavedAddressAdapter(c, R.layout.item_address, l);
        // The saved-address row starts with a label and a right-to-left mark, then joins code and
        // number as "AB-3".
        assertEquals("Adresse Sehdini: \u200FAB-3, Town", text(s, 1, R.id.address));
    }

    @Test
    public void placeRowsLocalizeAndHideTelMessageDistance() {
        // The first Arabic name is padded with spaces, and the expected "محطة" shows that the row
        // trims it.
        List<Place> l = of(Place.class,
                "{fr:'Gare',ar:' محطة ',ad:'0',contact:'221',message:'',dis:3.456}",
                "{fr:'Port',ar:'ميناء',ad:'1',contact:'222',message:'hi'}",
                "{fr:'Ile',ar:'جزيرة',ad:'1',contact:'223',dis:123.4}");
        AddressMessageAdapter m = new AddressMessageAdapter(c, R.layout.item_address_message, l);
        ResultListadapter r = new ResultListadapter(c, R.layout.item_result, l);
        assertEquals("Gare", text(m, 0, R.id.address));
        MapsActivity.language = "ar";
        for (ArrayAdapter<Place> a : Arrays.asList(m, r)) {
            assertEquals("محطة", text(a, 0, R.id.address));
            assertEquals("221", text(a, 0, R.id.tel));
            // Row 0 (ad "0") shows its contact, while row 1 (ad "1") hides it in both adapters.
            assertEquals(View.GONE, shown(a, 1, R.id.tel));
        }
        // An empty message hides the view, but a missing message (row 2) leaves it visible.
        assertEquals(View.GONE, shown(m, 0, R.id.message));
        assertEquals("hi", text(m, 1, R.id.message));
        assertEquals(View.VISIBLE, shown(m, 2, R.id.message));
        // 3.456 is rounded to two decimals, giving "3.46". 123.4 stays "123.4", with no padded
        // zero. A row without dis hides the distance view.
        assertEquals("3.46 km", text(r, 0, R.id.disfromuser));
        assertEquals("123.4 km", text(r, 2, R.id.disfromuser));
        assertEquals(View.GONE, shown(r, 1, R.id.disfromuser));
    }

    @Test
    public void contactNamesAndTriggerLabelsByLanguage() {
        ContactListAdapter p = new ContactListAdapter(c, R.layout.item_contact,
                Arrays.asList(new Places("a", "Home", 1.0, 2.0), new Places("b", "Work", 3.0, 4.0)));
        assertEquals("Home", text(p, 0, R.id.contact));
        assertEquals("Work", text(p, 1, R.id.contact));
        triggeradapter t = new triggeradapter(c, R.layout.item_address, of(Trigger.class,
                "{fr:'Panne',ar:'عطل',en:'Breakdown'}", "{fr:'Retard',ar:'تأخير',en:'Delay'}"));
        // An unknown language such as "de" falls back to the French label.
        String[][] want = {{"fr", "Retard"}, {"ar", "تأخير"}, {"en", "Delay"}, {"de", "Retard"}};
        for (String[] w : want) {
            MapsActivity.language = w[0];
            assertEquals(w[1], text(t, 1, R.id.address));
        }
    }

    @Test
    public void productRowsLocalizePriceAndLoadImageOffline() throws Exception {
        // The Picasso provider must be registered before the product rows ask it to load images.
        Host.prepare();
        List<Product> l = of(Product.class,
                "{fr:'Riz',ar:'أرز',price:'100',ref:'A1',description:'Sac',descriptionar:'كيس'}",
                "{fr:'Sel',ar:'ملح',price:'',ref:'A2',description:'Pot',descriptionar:'علبة'}");
        ProductListAdapter p = new ProductListAdapter(c, R.layout.item_product, l);
        SingleProductListAdapter s = new SingleProductListAdapter(c, R.layout.item_single_product, l);
        assertEquals("Riz", text(p, 0, R.id.productname));
        assertEquals("Sac", text(s, 0, R.id.description));
        MapsActivity.language = "ar";
        for (ArrayAdapter<Product> a : Arrays.asList(p, s)) {
            assertEquals("أرز", text(a, 0, R.id.productname));
            assertEquals("100 MRU", text(a, 0, R.id.productprice));
            // An empty price shows nothing rather than " MRU".
            assertEquals("", text(a, 1, R.id.productprice));
        }
        assertEquals("كيس", text(s, 0, R.id.description));
    }

    @Test
    public void historyRowsRedForDeletedAccount() {
        // Row 1 turns red because historyLabels holds "Supprimer le compte" at position 1,
        // although the row's own text is "b".
        MapsActivity.historyLabels.addAll(Arrays.asList("x", "Supprimer le compte"));
        StringListAdapter a = new StringListAdapter(c, R.layout.item_address, Arrays.asList("a", "b"));
        assertNotEquals(Color.RED, ((TextView) row(a, 0).findViewById(R.id.address)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) row(a, 1).findViewById(R.id.address)).getCurrentTextColor());
    }

    @Test
    public void tripRowsColourAndNameState() {
        TripListAdapter a = new TripListAdapter(c, R.layout.item_trip, of(Ride.class,
                "{state:30,price:150}", "{state:4}", "{state:2}", "{state:10}"));
        // The unbound layout's state colour is the default that an unlisted state (10) keeps,
        // along with empty text.
        int def = ((TextView) View.inflate(c, R.layout.item_trip, null).findViewById(R.id.state)).getCurrentTextColor();
        // States 30, 4 and 2 map to red, green (0xFF4CAF50) and yellow, each with its own label.
        Object[][] want = {{Color.RED, "Course annulée"}, {0xFF4CAF50, "Course terminée"},
                {Color.YELLOW, "Course en cours"}, {def, ""}};
        for (int i = 0; i < 4; i++) {
            TextView s = row(a, i).findViewById(R.id.state);
            assertEquals(want[i][0], s.getCurrentTextColor());
            assertEquals(want[i][1], s.getText().toString());
        }
        assertEquals("150 MRU", text(a, 0, R.id.price));
    }

    @Test
    public void osrmInflatesRowPerStep() {
        osrmlistadapter a = new osrmlistadapter(c, R.layout.item_address, of(Step.class,
                "{distance:10,maneuver:{type:'turn',modifier:'left'}}", "{distance:5,maneuver:{type:'arrive'}}"));
        // Each step, including one with no modifier, must still inflate a row with an address
        // view.
        for (int i = 0; i < 2; i++) assertNotNull(row(a, i).findViewById(R.id.address));
    }
}
