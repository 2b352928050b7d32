/*
 * Plain holder bundling a LifecycleActivity, a ListenerHolder and a Runnable; all three fields are
 * public, final and set only by the constructor.
 */
package app.connection;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class LifecycleTask {
    public final LifecycleActivity activity;
    public final ListenerHolder listener;
    public final Runnable task;

    public LifecycleTask(LifecycleActivity activity, ListenerHolder listener, Runnable task) {
        this.activity = activity;
        this.listener = listener;
        this.task = task;
    }
}
