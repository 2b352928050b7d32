/*
 * Runnable that carries one session and one response so ClientSession.handleResponse runs on
 * whichever thread executes it.
 */
package app.connection;

import response.Response;

final class RequestTask implements Runnable {
    final ClientSession session;
    final Response response;

    RequestTask(ClientSession session, Response response) {
        this.session = session;
        this.response = response;
    }

    @Override
    public final void run() {
        ClientSession.handleResponse(this.session, this.response);
    }
}
