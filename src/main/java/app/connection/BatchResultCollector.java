package app.connection;

import java.util.Set;

import api.ApiFailureException;
import collection.CompactMap;
import result.ConnectionStatus;
import tasks.TaskSource;

public final class BatchResultCollector {
    private CompactMap results;
    private CompactMap messages;
    private TaskSource taskSource;
    private int pendingCount;
    private boolean anyFailed;

    public final Set getKeySet() {
        return this.results.keySet();
    }

    // Completes the task once every pending key has reported; any failure fails the whole batch.
    public final void onResult(ApiKey key, ConnectionStatus result, String message) {
        this.results.put(key, result);
        this.messages.put(key, message);
        // The count drops on every call, so a repeated key overwrites its entry yet still counts
        // as a new report.
        --this.pendingCount;
        if (!result.isSuccess()) {
            this.anyFailed = true;
        }

        // The task completes only on the call that brings the count to exactly 0; later calls push
        // it below 0 and complete nothing.
        if (this.pendingCount == 0) {
            if (this.anyFailed) {
                // The exception carries the whole results map, including keys that succeeded.
                ApiFailureException failure = new ApiFailureException(this.results);
                this.taskSource.setException(failure);
            } else {
                this.taskSource.setResult(this.messages);
            }
        }

    }
}
