/*
 * Robolectric tests of the connection package: ApiKey equality, completing tasks from a Status and
 * from batches of per-api results, forwarding of connection and sign-in events, CallbackHost's
 * replay across recreation, and a pending result forced to fail. Work posted to the paused main
 * looper runs only when idle() is called.
 */
package app.connection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import api.ApiFailureException;
import api.Client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import response.Response;

/** Api keys, task completion, connection callbacks, lifecycle replay, pending results. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    static final Api.ApiOptions.NoOptions NO = Api.ApiOptions.NO_OPTIONS;

    /**
     * Each call builds a new Api with its own ClientKey, so two Apis with the same name are
     * distinct objects.
     */
    static Api<Api.ApiOptions.NoOptions> api(String n) {
        return new Api<>(n, new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {}, new Api.ClientKey<>());
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void apiKeysEqualOnApiOptionsAccount() {
        Api<Api.ApiOptions.NoOptions> a = api("a");
        // Keys compare on the Api instance, the options and the account. Equal parts give equal
        // keys and hash codes, and null options and accounts count as equal. Changing any one part
        // breaks equality, even to an Api with the same name.
        ApiKey<?> k = ApiKey.of(a, NO, "u");
        assertEquals(k, ApiKey.of(a, NO, "u"));
        assertEquals(k.hashCode(), ApiKey.of(a, NO, "u").hashCode());
        assertEquals(ApiKey.of(a, null, null), ApiKey.of(a, null, null));
        assertNotEquals(k, ApiKey.of(a, NO, "v"));
        assertNotEquals(k, ApiKey.of(a, null, "u"));
        assertNotEquals(k, ApiKey.of(api("a"), NO, "u"));
        assertFalse(k.equals(null) || k.equals("u"));
    }

    @Test
    public void tasksCompleteFromStatusOrBatch() {
        TaskCompletionSource<String> t = new TaskCompletionSource<>();
        TaskUtils.completeTask(Status.RESULT_SUCCESS, "r", t);
        assertEquals("r", t.getTask().getResult());
        TaskCompletionSource<Void> v = new TaskCompletionSource<>();
        // A non-success status fails the task with an ApiException carrying that status's code.
        TaskUtils.completeVoidTask(Status.RESULT_TIMEOUT, v);
        assertEquals(15, ((ApiException) v.getTask().getException()).getStatusCode());

        ApiKey a = ApiKey.of(api("a"), NO, null), b = ApiKey.of(api("b"), NO, null);
        // The collector completes only once every key it was given has reported, so after a alone
        // the task is still open.
        BatchResultCollector ok = new BatchResultCollector(List.of(a, b));
        ok.onResult(a, ConnectionResult.RESULT_SUCCESS, "ma");
        assertFalse(ok.getTask().isComplete());
        ok.onResult(b, ConnectionResult.RESULT_SUCCESS, "mb");
        assertEquals(Map.of(a, "ma", b, "mb"), ok.getTask().getResult());
        BatchResultCollector bad = new BatchResultCollector(List.of(a, b));
        // A failing api still waits for the others; the task then fails with ApiFailureException,
        // whose message lists every api, the successful b included.
        bad.onResult(a, new ConnectionResult(ConnectionResult.SERVICE_MISSING), "x");
        assertFalse(bad.getTask().isComplete());
        bad.onResult(b, ConnectionResult.RESULT_SUCCESS, "y");
        Exception e = bad.getTask().getException();
        assertTrue(e instanceof ApiFailureException);
        assertTrue(e.getMessage().contains(" a: ConnectionResult{statusCode=SERVICE_MISSING"));
        assertTrue(e.getMessage().contains(" b: ConnectionResult{statusCode=SUCCESS"));
    }

    @Test
    public void connectionEventsReachTheirCallbacks() {
        Api<?> api = api("a");
        // With no helper set, onConnected fails with NullPointerException.
        CallbackForwarder f = new CallbackForwarder(api, true);
        assertThrows(NullPointerException.class, () -> f.onConnected(null));
        List<Object> got = new ArrayList<>();
        f.setHelper(new ConnectionFailureHelper() {
            @Override public void onConnectionFailed(ConnectionResult r, Api a, boolean m) { got.addAll(List.of(r, a, m)); }
            @Override public void onConnected(Bundle h) { got.add(h); }
            @Override public void onConnectionSuspended(int c) { got.add(c); }
        });
        Bundle h = new Bundle();
        ConnectionResult r = new ConnectionResult(7);
        f.onConnected(h);
        f.onConnectionSuspended(2);
        f.onConnectionFailed(r);
        // Events arrive in call order, and the failure carries the api and flag given to the
        // constructor.
        assertEquals(List.of(h, 2, r, api, true), got);

        IAccountAccessor acc = new IAccountAccessor() {
            @Override public Account zzb() { return null; }
            @Override public IBinder asBinder() { return null; }
        };
        List<Object> res = new ArrayList<>();
        Set<String> sc = Set.of("s");
        // Runnable::run runs each task inline, so res is filled as soon as each call returns.
        ClientSession cs = new ClientSession(Runnable::run, sc, new ResultCallbacks() {
            @Override public void onFailure(ConnectionResult x) { res.add(x.getErrorCode()); }
            @Override public void onComplete(IAccountAccessor x, Set s) { res.addAll(List.of(x, s)); }
        });
        cs.onFailure();
        cs.onResponse(new Response(ConnectionResult.RESULT_SUCCESS, acc));
        cs.onResponse(new Response(new ConnectionResult(8), null));
        // The bare onFailure is expected to arrive as error code 4. The success passes the
        // accessor and the same scope set, and the failed response passes its own code 8.
        assertEquals(List.of(4, acc, sc, 8), res);

        Client c = new UnsupportedConnectionlessClient("x");
        // Every Client method of this client throws UnsupportedOperationException, null arguments
        // included.
        for (ThrowingRunnable t : new ThrowingRunnable[] {c::connect, c::disconnect, () -> c.addFailureListener(null),
                () -> c.removeFailureListener(null), () -> c.dump("", null, null, null)})
            assertThrows(UnsupportedOperationException.class, t);
    }

    static class Rec extends LifecycleCallback {
        final List<String> ev = new ArrayList<>();
        Rec() { super(null); }
        /**
         * Records each stage; create gets the int saved under "v" appended, so "create7" shows
         * that the restored Bundle arrived.
         */
        @Override public void onCreate(Bundle b) { ev.add("create" + (b == null ? "" : b.getInt("v"))); }
        @Override public void onStart() { ev.add("start"); }
        @Override public void onResume() { ev.add("resume"); }
        @Override public void onStop() { ev.add("stop"); }
        @Override public void onDestroy() { ev.add("destroy"); }
        @Override public void onSaveInstanceState(Bundle b) { b.putInt("v", 7); }
    }

    @Test
    public void lateCallbackGetsStagesReached() {
        // setup takes the activity to resumed before any callback exists, so r sees stages only
        // through the replay.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        Rec r = new Rec(), r2 = new Rec();
        CallbackHost.of(c.get()).addCallback("k", r);
        assertTrue(r.ev.isEmpty());
        idle();
        assertEquals(List.of("create", "start", "resume"), r.ev);
        // Recreation stops and destroys the old host and its callbacks; r is not in the new host's
        // map, so it gets no new stages.
        c.recreate();
        assertEquals(List.of("create", "start", "resume", "stop", "destroy"), r.ev);
        // The new host restored the Bundle that r saved under "k", so a callback added under the
        // same key gets create7 on replay.
        CallbackHost.of(c.get()).addCallback("k", r2);
        idle();
        assertEquals(List.of("create7", "start", "resume"), r2.ev);
        c.pause().stop().destroy();
        // No pause stage appears because the host forwards none.
        assertEquals(List.of("create7", "start", "resume", "stop", "destroy"), r2.ev);
    }

    @Test
    public void pendingResultFailsWithStatusAndHostTellsActivity() {
        StatusPendingResult p = new StatusPendingResult(null);
        // Forcing failure before any result exists makes the given status the result; a callback
        // set afterwards gets that same instance once the looper runs.
        p.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
        Result[] got = {null};
        p.setResultCallback(x -> got[0] = (Result) x);
        idle();
        assertSame(Status.RESULT_TIMEOUT, got[0]);

        // ActivityHost rejects null, returns the activity it wraps, and tells a FragmentActivity
        // apart from a plain Activity.
        assertThrows(NullPointerException.class, () -> new ActivityHost(null));
        FragmentActivity fa = Robolectric.buildActivity(FragmentActivity.class).get();
        assertSame(fa, new ActivityHost(fa).getFragmentActivity());
        assertTrue(new ActivityHost(fa).isFragmentActivity());
        assertFalse(new ActivityHost(Robolectric.buildActivity(Activity.class).get()).isFragmentActivity());
    }
}
