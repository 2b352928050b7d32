/*
 * Reports whether the device currently has an active network whose state is CONNECTED, using the
 * context given to the constructor.
 */
package nav.hnf.mr.sehdini;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Keep;

@Keep
public class ConnectionDetector {

    Context context;

    public ConnectionDetector(Context context){
        this.context=context;
    }
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // No active network gives null info, and any state other than CONNECTED, such as
            // CONNECTING, also ends in false.
            if (info != null)
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
        }
        return false;
    }
}
