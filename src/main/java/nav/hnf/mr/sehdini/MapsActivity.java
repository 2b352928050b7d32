/*
 * Home screen: on creation it overwrites the shared static language with the string resource and
 * routes its two buttons, through one click handler, to the contact and market screens.
 */
package nav.hnf.mr.sehdini;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import nav.hnf.mr.sehdini.market.MarketActivity;

/**
 * Home screen: sets the language code that the adapters read and opens the contact and market
 * screens.
 */
public class MapsActivity extends AppCompatActivity implements View.OnClickListener {

    // The app's language code (R.string.idioma), read by the adapters.
    public static String language = "fr";
    // Labels of the history rows, indexed like StringListAdapter's rows.
    public static List<String> historyLabels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Runs on every creation, and until the first run anything reading language sees "fr".
        language = getString(R.string.idioma);
        findViewById(R.id.open_about).setOnClickListener(this);
        findViewById(R.id.open_market).setOnClickListener(this);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Only the two wired ids are handled; any other view falls through with no effect.
        switch (v.getId()) {
            case R.id.open_about:
                startActivity(new Intent(this, About.class));
                break;
            case R.id.open_market:
                startActivity(new Intent(this, MarketActivity.class));
                break;
        }
    }
}
