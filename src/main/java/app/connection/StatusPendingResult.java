/*
 * BasePendingResult for a GoogleApiClient whose failed result is the failing Status itself.
 */
package app.connection;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // Status implements Result, so no wrapper object is needed.
        return status;
    }
}
