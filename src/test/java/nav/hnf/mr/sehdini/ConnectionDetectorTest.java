package nav.hnf.mr.sehdini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J16: ConnectionDetector is true only for a CONNECTED network. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionDetectorTest {
    Context c = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = c.getSystemService(ConnectivityManager.class);

    void set(NetworkInfo.State s) {
        shadowOf(cm).setActiveNetworkInfo(s == null ? null : ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, s));
    }

    @Test
    public void onlyConnectedCounts() {
        ConnectionDetector n = new ConnectionDetector(c);
        set(NetworkInfo.State.CONNECTED);
        assertTrue(n.isConnected());
        set(NetworkInfo.State.CONNECTING);
        assertFalse(n.isConnected());
        set(null);
        assertFalse(n.isConnected());
    }
}
