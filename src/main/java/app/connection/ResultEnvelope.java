/*
 * Immutable holder pairing a ResultCallback with a ListenerHolder and an int session id; its
 * fields are public and final, set only by the constructor.
 */
package app.connection;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class ResultEnvelope {
    public final ListenerHolder callbackHolder;
    public final int sessionId;
    public final ResultCallback callback;

    public ResultEnvelope(ListenerHolder callbackHolder, int sessionId, ResultCallback callback) {
        this.callbackHolder = callbackHolder;
        this.sessionId = sessionId;
        this.callback = callback;
    }
}
