/*
 * Checks the MarketActivity screen: its toolbar buttons, the navigation drawer, the bottom bar and
 * the category list. JUnit creates a new instance for each test, so each test starts with a
 * freshly set-up activity. Every tap is followed by frames(), which advances the looper and draws
 * the window repeatedly, because the drawer only reaches its open or closed state once its slide
 * animation has been drawn through.
 */
package nav.hnf.mr.sehdini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;

import nav.hnf.mr.sehdini.market.MarketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The market screen. */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {
    private MarketActivity a = Robolectric.buildActivity(MarketActivity.class).setup().get();
    private DrawerLayout d = a.findViewById(R.id.drawer_layout);

    private void tap(int id) {
        a.findViewById(id).performClick();
        frames();
    }

    /** Draws frames as a device would, so the drawer's slide runs to its end. */
    private void frames() {
        // Twenty steps of 50 ms give one second of looper time, with a draw of the decor view on a
        // 320×470 bitmap after each step.
        Canvas c = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            a.getWindow().getDecorView().draw(c);
        }
    }

    @Test
    public void toolbarDrawerItemsNotificationsAndBottomBar() {
        assertNotNull(a.getSupportActionBar());
        tap(R.id.button_notifications);
        // The expected text matches the toast exactly as the app spells it.
        assertEquals("Notificatios", ShadowToast.getTextOfLatestToast());
        NavigationView nav = a.findViewById(R.id.navigation_view);
        int[] items = {R.id.nav_item_home, R.id.nav_item_profile, R.id.nav_item_settings};
        String[] texts = {"Accueil", "Profil", "Paramètres"};
        for (int i = 0; i < items.length; i++) {
            tap(R.id.button_menu);
            assertTrue(d.isDrawerOpen(Gravity.START));
            ArrayList<View> found = new ArrayList<>();
            nav.findViewsWithText(found, texts[i], View.FIND_VIEWS_WITH_TEXT);
            ((View) found.get(0).getParent()).performClick();
            frames();
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(items[i], nav.getCheckedItem().getItemId());
            // Choosing an item shows its toast, checks it in the NavigationView and closes the
            // drawer.
            assertFalse(d.isDrawerOpen(Gravity.START));
        }
        BottomNavigationView bar = a.findViewById(R.id.bottom_navigation);
        tap(R.id.bottom_cart);
        assertEquals(R.id.bottom_cart, bar.getSelectedItemId());
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        tap(R.id.button_menu);
        // When the drawer is open, back only closes it. The second back finishes the activity.
        tap(R.id.button_back);
        assertFalse(d.isDrawerOpen(Gravity.START));
        assertFalse(a.isFinishing());
        tap(R.id.button_back);
        assertTrue(a.isFinishing());
    }

    @Test
    @Config(qualifiers = "ar")
    public void drawerOpensFromTheRightInArabic() {
        tap(R.id.button_menu);
        // The ar qualifier makes the layout right-to-left, so the START drawer slides from the
        // right.
        assertTrue(d.isDrawerOpen(Gravity.RIGHT));
    }

    @Test
    public void oneCategoryHighlightedFollowingTaps() {
        RecyclerView rv = a.findViewById(R.id.recyclview);
        String[] names = {"Categorie 1", "IPhone", "SAMSUNG", "Produit chimique "};
        // Starts with category 0 highlighted and then taps item 2. The second round expects item 2
        // white and the others black. Four rows are still shown after each tap.
        for (int sel : new int[]{0, 2}) {
            assertEquals(4, rv.getChildCount());
            for (int i = 0; i < 4; i++) {
                TextView t = (TextView) rv.getChildAt(i);
                assertEquals(names[i], t.getText().toString());
                assertEquals(i == sel ? Color.WHITE : Color.BLACK, t.getCurrentTextColor());
            }
            rv.getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
