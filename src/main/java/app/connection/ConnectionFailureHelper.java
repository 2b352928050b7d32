/*
 * Connection listener that also receives failures along with the failing Api and its autoManage
 * flag.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import api.Client;

public interface ConnectionFailureHelper extends Client.ConnectionListener {
    void onConnectionFailed(ConnectionResult result, Api api, boolean autoManage);
}
