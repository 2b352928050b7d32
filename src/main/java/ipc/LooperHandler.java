/*
 * A Handler bound to a given Looper, so its messages run on that Looper's thread, optionally
 * through a Callback.
 */
package ipc;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
