/*
 * Drives the contact screen under Robolectric: each tap clicks a view and returns the intent it
 * started, or null when it started none.
 */
package nav.hnf.mr.sehdini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The contact screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private static Intent tap(About a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void eachViewOpensItsPageOrDialerAndBackCloses() {
        About a = Robolectric.buildActivity(About.class).setup().get();
        // ids and urls match by index: each social view must start ACTION_VIEW on the page at the
        // same position.
        int[] ids = {R.id.instagram, R.id.whatssap, R.id.facebook, R.id.tiktok, R.id.snapchat};
        String[] urls = {"https://instagram.com/example.app", "https://wa.me/22255501234?text=",
                "https://web.facebook.com/example-page/", "https://www.tiktok.com/@exampleapp",
                "https://www.snapchat.com/add/exampleapp"};
        for (int i = 0; i < ids.length; i++) {
            Intent in = tap(a, ids[i]);
            assertEquals(Intent.ACTION_VIEW, in.getAction());
            assertEquals(urls[i], in.getDataString());
        }
        Intent dial = tap(a, R.id.phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:55501234", dial.getDataString());
        // The back view finishes the activity.
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emailOpensGmailOnlyWhenInstalled() throws Exception {
        About a = Robolectric.buildActivity(About.class).setup().get();
        // With no app in the mail package to handle the send, the click starts nothing and shows a
        // toast instead.
        assertNull(tap(a, R.id.email));
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());
        // Registers an activity in the mail package with a filter for ACTION_SEND of
        // message/rfc822 in the default category, so the screen's lookup finds it.
        ComponentName gm = new ComponentName("com.google.android.gm", "gm.Compose");
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        pm.addActivityIfNotPresent(gm);
        IntentFilter f = new IntentFilter(Intent.ACTION_SEND);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataType("message/rfc822");
        pm.addIntentFilterForActivity(gm, f);
        // Now the click sends the mail intent straight to that package, with the contact address
        // in EXTRA_EMAIL.
        Intent in = tap(a, R.id.email);
        assertEquals(Intent.ACTION_SEND, in.getAction());
        assertEquals("com.google.android.gm", in.getPackage());
        assertArrayEquals(new String[]{"contact@example.com"}, in.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The toast count is still one, so the second click showed no toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
