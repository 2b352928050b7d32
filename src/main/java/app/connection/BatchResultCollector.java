/*
 * Tracks connection results for a set of ApiKeys and completes one Task after all have reported:
 * with the per-key message map on full success, or with an ApiFailureException holding the result
 * map if any result failed.
 */
package app.connection;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Set;

import api.ApiFailureException;

public final class BatchResultCollector {
    private ArrayMap results;
    private ArrayMap messages;
    private TaskCompletionSource taskSource;
    private int pendingCount;
    private boolean anyFailed;

    // One pending report per key; the task completes once each key has reported.
    public BatchResultCollector(Iterable<ApiKey> keys) {
        this.results = new ArrayMap();
        this.messages = new ArrayMap();
        this.taskSource = new TaskCompletionSource();
        for (ApiKey key : keys) {
            // Null marks a key that has not reported yet; duplicate keys collapse into one entry.
            this.results.put(key, null);
        }
        // Counts distinct keys, so an empty iterable starts the count at 0.
        this.pendingCount = this.results.keySet().size();
    }

    public final Task getTask() {
        return this.taskSource.getTask();
    }

    public final Set getKeySet() {
        return this.results.keySet();
    }

    // Completes the task once every pending key has reported; any failure fails the whole batch.
    public final void onResult(ApiKey key, ConnectionResult result, String message) {
        this.results.put(key, result);
        this.messages.put(key, message);
        // Counts down once per call, even for a key that already reported. Example: three keys
        // reporting success, failure, success leave anyFailed true, so the third call fails the
        // task.
        --this.pendingCount;
        if (!result.isSuccess()) {
            this.anyFailed = true;
        }

        if (this.pendingCount == 0) {
            if (this.anyFailed) {
                ApiFailureException failure = new ApiFailureException(this.results);
                this.taskSource.setException(failure);
            } else {
                this.taskSource.setResult(this.messages);
            }
        }

    }
}
