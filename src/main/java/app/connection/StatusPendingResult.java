package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.Client;
import api.Result;

public class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(Client client) {
        super(client);
    }

    @Override
    protected final Result f(Status status) {
        return status;
    }
}
