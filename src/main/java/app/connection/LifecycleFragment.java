/*
 * Host for LifecycleCallback objects keyed by string, which can also start activities for a result
 * and expose its host Activity.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    void addCallback(String key, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallback(String key, Class<T> type);

    void startActivityForResult(Intent intent, int requestCode);

    Activity getHostActivity();
}
