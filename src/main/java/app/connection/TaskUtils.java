package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskUtils {
    public static <ResultT> void completeTask(Status status, ResultT result, TaskCompletionSource<ResultT> taskSource) {
        // The result is set only when status.isSuccess() is true; otherwise the task fails with an
        // exception built from the status.
        if (status.isSuccess()) {
            taskSource.setResult(result);
        } else {
            taskSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    public static void completeVoidTask(Status status, TaskCompletionSource<Void> taskSource) {
        // A Void task completes with a null result on success.
        completeTask(status, null, taskSource);
    }
}
