package app.connection;

import java.util.Set;

import result.ConnectionStatus;
import util.ServiceAccessor;

public interface ResultCallbacks {
    void onFailure(ConnectionStatus result);

    /**
     * onComplete receives the accessor together with the granted scopes.
     */
    void onComplete(ServiceAccessor accessor, Set scopes);
}
