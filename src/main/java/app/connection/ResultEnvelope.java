package app.connection;

import com.google.android.gms.common.api.internal.k1_2;

import api.ApiCallback;

/**
 * Immutable holder that ties a callback and its holder to one session id.
 */
public final class ResultEnvelope {
    public final k1_2 callbackHolder;
    public final int sessionId;
    public final ApiCallback callback;

    public ResultEnvelope(k1_2 callbackHolder, int sessionId, ApiCallback callback) {
        this.callbackHolder = callbackHolder;
        this.sessionId = sessionId;
        this.callback = callback;
    }
}
