/*
 * Runs one FMS service per test under Robolectric and feeds it Firebase data messages and new
 * tokens. The send helper wraps a state, a message and a bilingual place into the JSON "request"
 * field, delivers it through onMessageReceived, then reads the title and text of the single
 * notification posted to the shadow NotificationManager. The tests then check AppPreferences for
 * the notification count and the stored token, and the notification's PendingIntent for where a
 * tap leads.
 */
package nav.hnf.mr.sehdini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Firebase hands FMS a message or a token. */
@RunWith(RobolectricTestRunner.class)
public class FMSTest {
    FMS s = Robolectric.buildService(FMS.class).create().get();
    NotificationManager nm = s.getSystemService(NotificationManager.class);

    /**
     * msg is pasted into the JSON unescaped, so it must not contain quotes or backslashes. Every
     * call asserts exactly one posted notification, so a second send in the same test passes only
     * if the new post replaces the earlier one.
     */
    String[] send(int state, String msg) {
        s.onMessageReceived(new RemoteMessage.Builder("x").addData("request", "{\"state\":" + state
                + ",\"message\":\"" + msg + "\",\"place\":{\"fr\":\"Pharmacie\",\"ar\":\"صيدلية\"}}").build());
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getNotification(0);
        // Concatenating with "" turns a missing title or text into the string "null" instead of
        // throwing.
        return new String[]{"" + n.extras.getCharSequence(Notification.EXTRA_TITLE), "" + n.extras.getCharSequence(Notification.EXTRA_TEXT)};
    }

    @Test
    public void messageBecomesNotification() {
        assertArrayEquals(new String[]{"Pharmacie", "ouvert"}, send(1, "ouvert"));
        assertEquals(1, new AppPreferences(s).getNotifCount());
        // The tap intent must be an immutable PendingIntent, and its saved Intent reopens
        // MapsActivity with request "changes" in a new, cleared task.
        assertTrue(shadowOf(shadowOf(nm).getNotification(0).contentIntent).isImmutable());
        Intent i = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(MapsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("changes", i.getStringExtra("request"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, i.getFlags());
        // The second message also leaves one notification and raises the stored count from 1 to 2.
        assertEquals("second", send(1, "second")[1]);
        assertEquals(2, new AppPreferences(s).getNotifCount());
    }

    @Test
    public void textFollowsState() {
        // State 1 with an empty message falls back to DISPO. Any other state (0 or 2) shows
        // INDISPO even when a message is given.
        assertEquals(s.getString(R.string.DISPO), send(1, "")[1]);
        assertEquals(s.getString(R.string.INDISPO), send(0, "ouvert")[1]);
        assertEquals(s.getString(R.string.INDISPO), send(2, "")[1]);
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicTitle() {
        // Under the ar qualifier the title is taken from the place's "ar" name, not its "fr" name.
        assertEquals("صيدلية", send(1, "x")[0]);
    }

    @Test
    public void newTokenStoredNotSynced() {
        AppPreferences p = new AppPreferences(s);
        // The flag is set to true first, so the assertion below shows that onNewToken clears it
        // while saving the new token.
        p.setTokenSet(true);
        s.onNewToken("t1");
        assertEquals("t1", p.getToken());
        assertFalse(p.isTokenSet());
    }
}
