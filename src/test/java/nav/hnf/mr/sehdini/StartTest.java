/*
 * Covers the start of the app. MainActivity sends the user to MainSIActivity or MapsActivity
 * depending on the stored login status, then finishes. MapsActivity sets its static language from
 * the locale and opens About and the market from its buttons.
 */
package nav.hnf.mr.sehdini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import nav.hnf.mr.sehdini.market.MarketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The launcher and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static String next(Activity activity) {
        // Takes (and removes) the next started Intent. It throws if the activity started nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensLoginOrHome() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainSIActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
        // Once the login status is stored, a second launcher instance goes to MapsActivity instead
        // of the login screen.
        new AppPreferences(RuntimeEnvironment.getApplication()).setLoginStatus(true);
        assertEquals(MapsActivity.class.getName(), next(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    @Config(qualifiers = "ar")
    public void homeSetsLanguageAndOpensAboutAndMarket() {
        Activity home = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // MapsActivity.language is static, so the ar qualifier leaves "ar" set for any later code
        // in the same process.
        assertEquals("ar", MapsActivity.language);
        home.findViewById(R.id.open_about).performClick();
        assertEquals(About.class.getName(), next(home));
        home.findViewById(R.id.open_market).performClick();
        assertEquals(MarketActivity.class.getName(), next(home));
    }
}
