/*
 * Calls a stub through a proxy in the same process, where transact reaches the stub directly, then
 * checks the named executor pools and LooperHandler.
 */
package ipc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.connection.ClientExecutors;
import app.connection.StatusCallback;
import app.connection.TransformExecutors;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binder calls from a proxy to a stub; executors and handler. */
@RunWith(RobolectricTestRunner.class)
public class IpcTest {
    /**
     * req starts a request with createRequestParcel and writes one int; two sends a call that
     * waits for a reply, one sends a oneway call.
     */
    static class P extends BaseProxy {
        P(IBinder b, String d) { super(b, d); }
        Parcel req(int v) { Parcel p = createRequestParcel(); p.writeInt(v); return p; }
        void two(int code, int v) throws RemoteException { transact(code, req(v)); }
        void two(int code, Parcel p) throws RemoteException { transact(code, p); }
        void one(int code, Parcel p) { transactOneway(code, p); }
    }

    static class S extends BaseStub {
        final List<String> got = new ArrayList<>();
        S() { super("d"); }
        /**
         * Records the code, the first int and the flags; a negative value makes it write an
         * exception into the reply, which the proxy rethrows.
         */
        @Override protected boolean onCustomTransact(int code, Parcel in, Parcel out, int f) {
            int v = in.readInt();
            got.add(code + ":" + v + ":" + f);
            if (out != null) {
                if (v < 0) out.writeException(new IllegalStateException("neg")); else out.writeNoException();
            }
            return true;
        }
    }

    @Test
    public void proxyCallsReachStub() throws Exception {
        S s = new S();
        P p = new P(s, "d");
        p.two(5, 7);
        p.one(9, p.req(3));
        // The flags read 0 for the two-way call and 1, the oneway flag, for the oneway one.
        assertEquals(List.of("5:7:0", "9:3:1"), s.got);
        assertEquals("neg", assertThrows(IllegalStateException.class, () -> p.two(5, -1)).getMessage());
        // A proxy with another descriptor is refused with SecurityException before the stub's
        // handler runs, so the count stays at three.
        assertThrows(SecurityException.class, () -> new P(s, "x").two(5, 1));
        assertEquals(3, s.got.size());
    }

    @Test
    public void statusReachesOnResult() {
        List<Status> got = new ArrayList<>();
        StatusCallback.StatusStub st = new StatusCallback.StatusStub() {
            @Override public void onResult(Status x) { got.add(x); }
        };
        // The descriptor must match the StatusStub's own for the call to be accepted.
        P p = new P(st, "com.google.android.gms.common.api.internal.IStatusCallback");
        // The leading int 1 is the presence flag read before the Status, as in
        // ParcelUtils.readParcelable.
        Parcel q = p.req(1);
        new Status(8, "m").writeToParcel(q, 0);
        p.one(1, q);
        assertEquals(8, got.get(0).getStatusCode());
        assertEquals("m", got.get(0).getStatusMessage());
        Parcel r = p.req(1);
        Status.RESULT_SUCCESS.writeToParcel(r, 0);
        // The trailing int is left unread, so the call fails with BadParcelableException and
        // onResult never runs for it.
        r.writeInt(0);
        assertThrows(BadParcelableException.class, () -> p.two(1, r));
        assertEquals(1, got.size());
    }

    /**
     * Starts n+1 tasks that block on a gate, and n of them must be running at once, so the pool
     * has at least n threads. The extra task waits for a free thread, so the set of threads has
     * size n only if the pool stops at n. Every thread name must start with the given prefix.
     */
    static Set<Thread> run(ExecutorService e, int n, String name) throws Exception {
        CountDownLatch started = new CountDownLatch(n), gate = new CountDownLatch(1), done = new CountDownLatch(n + 1);
        Set<Thread> ts = ConcurrentHashMap.newKeySet();
        for (int i = 0; i <= n; i++) e.execute(() -> {
            ts.add(Thread.currentThread());
            started.countDown();
            try { gate.await(); } catch (InterruptedException x) { return; }
            done.countDown();
        });
        assertTrue(started.await(10, TimeUnit.SECONDS));
        gate.countDown();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        for (Thread t : ts) assertTrue(t.getName(), t.getName().startsWith(name));
        return ts;
    }

    @Test
    public void poolsRunOnNamedThreads() throws Exception {
        // Expects exactly two threads in the client pool and one in the transform pool.
        assertEquals(2, run(ClientExecutors.getExecutor(), 2, "GAC_Executor").size());
        assertEquals(1, run(TransformExecutors.getExecutor(), 1, "GAC_Transform").size());
        int[] what = {0};
        // The message waits on the paused main looper and reaches the callback only when the
        // looper idles.
        new LooperHandler(Looper.getMainLooper(), m -> { what[0] = m.what; return true; }).sendEmptyMessage(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, what[0]);
    }
}
