/*
 * Outcome callbacks: a ConnectionResult on failure, or an account accessor with a set of scopes on
 * completion.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ResultCallbacks {
    void onFailure(ConnectionResult result);

    void onComplete(IAccountAccessor accessor, Set scopes);
}
