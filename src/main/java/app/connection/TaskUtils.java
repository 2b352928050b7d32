package app.connection;

import com.google.android.gms.common.api.Status;

import tasks.TaskSource;
import util.ExceptionUtils;

public class TaskUtils {
    public static <ResultT> void completeTask(Status status, ResultT result, TaskSource<ResultT> taskSource) {
        // The result is set only when status.s() is true; otherwise the task fails with an
        // exception built from the status.
        if (status.s()) {
            taskSource.setResult(result);
        } else {
            taskSource.setException(ExceptionUtils.fromStatus(status));
        }
    }

    public static void completeVoidTask(Status status, TaskSource<Void> taskSource) {
        // A Void task completes with a null result on success.
        completeTask(status, null, taskSource);
    }
}
