/*
 * Reports whether the device has an active network in the CONNECTED state, through the Context
 * given at construction. It returns false when the connectivity service or the active network is
 * absent.
 */
package api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    Context context;
    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null &&
                    activeNetwork.getState() == NetworkInfo.State.CONNECTED;
        }

        return false;
    }
}
