/*
 * Wraps a non-null Activity so callers can check whether it is a FragmentActivity before using
 * that narrower type.
 */
package app.connection;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

public class ActivityHost {
    private final Object host;

    /**
     * Preconditions.checkNotNull rejects null, so host always holds a non-null Activity and
     * isActivity always returns true.
     */
    public ActivityHost(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public final Activity getActivity() {
        return (Activity) this.host;
    }

    public final FragmentActivity getFragmentActivity() {
        // Casts without checking and throws ClassCastException for a plain Activity, so call
        // isFragmentActivity first.
        return (FragmentActivity) this.host;
    }

    public final boolean isFragmentActivity() {
        return this.host instanceof FragmentActivity;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }
}
