package app.connection;

import response.Response;

final class RequestTask implements Runnable {
    final ClientSession client;
    final Response client2;

    RequestTask(ClientSession client, Response client2) {
        this.client = client;
        this.client2 = client2;
    }

    @Override
    public final void run() {
        // Defers response handling until the executor that receives this task runs it.
        ClientSession.handleResponse(this.client,this.client2);
    }
}
