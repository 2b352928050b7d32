/*
 * Immutable pair of a ConnectionResult and an IAccountAccessor; ClientSession.handleResponse reads
 * the accessor only when the result succeeded, so a failed response may carry null.
 */
package response;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Stand-in: sign-in is not rebuilt here. A sign-in response is only its result and, when that
 * succeeded, the accessor of the signed-in account.
 */
public final class Response {
    private final ConnectionResult result;
    private final IAccountAccessor accessor;

    public Response(ConnectionResult result, IAccountAccessor accessor) {
        this.result = result;
        this.accessor = accessor;
    }

    public ConnectionResult getResult() {
        return this.result;
    }

    public IAccountAccessor getAccessor() {
        return this.accessor;
    }
}
