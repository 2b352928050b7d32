/*
 * Sets the active network on the shadow ConnectivityManager and checks that ConnectionDetector and
 * NetworkChecker agree: both report true only for CONNECTED. CONNECTING and having no active
 * network both report false.
 */
package nav.hnf.mr.sehdini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import api.NetworkChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** NetworkChecker and ConnectionDetector are true only for a CONNECTED network. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {
    Context c = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = c.getSystemService(ConnectivityManager.class);

    void set(NetworkInfo.State s) {
        // A null state means no active network at all, rather than a NetworkInfo with a null
        // state.
        shadowOf(cm).setActiveNetworkInfo(s == null ? null : ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, s));
    }

    @Test
    public void onlyConnectedCounts() {
        ConnectionDetector d = new ConnectionDetector(c);
        NetworkChecker n = new NetworkChecker(c);
        set(NetworkInfo.State.CONNECTED);
        assertTrue(d.isConnected() && n.isNetworkConnected());
        set(NetworkInfo.State.CONNECTING);
        // Using || means the assertion fails if either checker wrongly reports a connection.
        assertFalse(d.isConnected() || n.isNetworkConnected());
        set(null);
        assertFalse(d.isConnected() || n.isNetworkConnected());
    }
}
