/*
 * Keeps one headless fragment per FragmentActivity under a fixed tag and relays its lifecycle:
 * each stage method records the stage reached in state and forwards it to every registered
 * callback. A callback added late gets the earlier stages replayed by a task posted to the main
 * looper, which reads state and savedState through the static accessors. Saved state is split per
 * key, so after recreation each callback gets back only its own Bundle. Pause is never forwarded.
 */
package app.connection;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Map;

import ipc.LooperHandler;

/**
 * Headless fragment, one per activity, that forwards the activity's lifecycle stages to the
 * LifecycleCallbacks added to it under their keys.
 */
public final class CallbackHost extends Fragment implements LifecycleFragment {
    private static final String TAG = "CallbackHost";
    /**
     * Keyed by the caller's string: adding under an existing key replaces the earlier callback,
     * and the map lives only as long as this fragment instance.
     */
    private final Map<String, LifecycleCallback> callbacks = new ArrayMap<>();
    // 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
    private int state = 0;
    private Bundle savedState;

    // Returns the activity's host, adding it first when the activity has none.
    public static CallbackHost of(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        // A host already being removed is not reused; a fresh one is added in its place.
        if (found instanceof CallbackHost && !found.isRemoving()) {
            return (CallbackHost) found;
        }
        CallbackHost host = new CallbackHost();
        // Committing now attaches the fragment before this returns; allowing state loss lets the
        // add go ahead even after the activity has saved its state.
        manager.beginTransaction().add(host, TAG).commitNowAllowingStateLoss();
        return host;
    }

    static int getState(CallbackHost host) {
        return host.state;
    }

    static Bundle getSavedState(CallbackHost host) {
        return host.savedState;
    }

    // A callback added after the first stage gets the stages reached so far replayed on the main
    // thread.
    @Override
    public void addCallback(String key, LifecycleCallback callback) {
        this.callbacks.put(key, callback);
        if (this.state > 0) {
            // The replay is posted, not run inline, so no stage reaches the callback before
            // addCallback returns.
            new LooperHandler(Looper.getMainLooper()).post(new LifecycleCallbackTask(this, callback, key));
        }
    }

    @Override
    public <T extends LifecycleCallback> T getCallback(String key, Class<T> type) {
        // Class.cast passes null through, so a missing key gives null, while a callback of another
        // type throws ClassCastException.
        return type.cast(this.callbacks.get(key));
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = 1;
        this.savedState = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            // On a first launch savedInstanceState is null and every callback gets null; after
            // recreation each callback gets the Bundle stored under its key.
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.state = 3;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onResume();
        }
    }

    // Each callback saves into its own Bundle under its key, which onCreate hands back.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            // A fresh Bundle per callback keeps the keys of different callbacks from colliding
            // inside outState.
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.state = 4;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.state = 5;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onDestroy();
        }
    }
}
