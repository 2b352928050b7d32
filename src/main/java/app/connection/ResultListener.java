/*
 * Single-method listener that receives a ConnectionResult when one is reported.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

public interface ResultListener {
    void onResult(ConnectionResult result);
}
