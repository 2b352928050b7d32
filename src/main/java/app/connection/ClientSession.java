/*
 * Moves sign-in outcomes onto the session's executor: onFailure and onResponse each wrap the
 * session in a task and hand it to the executor. The static getCallbacks and handleResponse give
 * package code the callbacks and the rule for dispatching a response.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;
import java.util.concurrent.Executor;

import response.Response;

/**
 * Stand-in: sign-in is not rebuilt here. A session only hands a sign-in failure or response to its
 * ResultCallbacks, on its executor.
 */
public final class ClientSession {
    private final Executor executor;
    private final Set scopes;
    private final ResultCallbacks callbacks;

    public ClientSession(Executor executor, Set scopes, ResultCallbacks callbacks) {
        this.executor = executor;
        this.scopes = scopes;
        this.callbacks = callbacks;
    }

    static ResultCallbacks getCallbacks(ClientSession session) {
        return session.callbacks;
    }

    // A successful response completes with the account accessor and the session's scopes.
    static void handleResponse(ClientSession session, Response response) {
        // A successful result calls onComplete with the response's accessor and the scopes given
        // at construction; any other result goes to onFailure unchanged, so ConnectionResult(8)
        // arrives with error code 8.
        ConnectionResult result = response.getResult();
        if (result.isSuccess()) {
            session.callbacks.onComplete(response.getAccessor(), session.scopes);
        } else {
            session.callbacks.onFailure(result);
        }
    }

    public void onFailure() {
        // With a direct executor such as Runnable::run, the task finishes before this method
        // returns.
        this.executor.execute(new ConnectionFailureTask(this));
    }

    public void onResponse(Response response) {
        this.executor.execute(new RequestTask(this, response));
    }
}
