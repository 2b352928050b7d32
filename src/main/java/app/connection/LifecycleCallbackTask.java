package app.connection;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleCallbackTask implements Runnable {
    final LifecycleCallback callback;
    final String key;
    final CallbackHost owner;

    LifecycleCallbackTask(CallbackHost owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }

    // Replays every lifecycle stage the owner has already reached on the new callback.
    @Override
    public final void run() {
        // The thresholds are cumulative; for example, state 3 runs onCreate, then onStart, then
        // onResume, in that order.
        if (CallbackHost.getState(this.owner) > 0) {
            // Hands onCreate the bundle saved under this key, or null when the owner has no saved state.
            this.callback.onCreate(CallbackHost.getSavedState(this.owner) != null ? CallbackHost.getSavedState(this.owner).getBundle(this.key) : null);
        }

        if (CallbackHost.getState(this.owner) >= 2) {
            this.callback.onStart();
        }

        if (CallbackHost.getState(this.owner) >= 3) {
            this.callback.onResume();
        }

        if (CallbackHost.getState(this.owner) >= 4) {
            this.callback.onStop();
        }

        if (CallbackHost.getState(this.owner) >= 5) {
            this.callback.onDestroy();
        }

    }
}
