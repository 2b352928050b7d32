package app.connection;

import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.api.internal.i_2;

/**
 * Immutable bundle of an activity, a listener and the task to run for them.
 */
public final class LifecycleTask {
    public final f_2 activity;
    public final i_2 listener;
    public final Runnable task;

    public LifecycleTask(f_2 activity, i_2 listener, Runnable task) {
        this.activity = activity;
        this.listener = listener;
        this.task = task;
    }
}
