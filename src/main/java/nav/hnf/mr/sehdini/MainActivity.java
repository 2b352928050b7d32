/*
 * Picks the first screen from the login flag stored in AppPreferences, then closes itself.
 */
package nav.hnf.mr.sehdini;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: a logged-in user goes to the home screen, any other to the phone login.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new AppPreferences(this).isLoggedIn()) {
            startActivity(new Intent(this, MapsActivity.class));
        } else {
            startActivity(new Intent(this, MainSIActivity.class));
        }
        // Finishing drops the launcher from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
