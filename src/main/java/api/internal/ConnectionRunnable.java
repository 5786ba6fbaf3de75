/*
 * Runnable that defers ClientManager.connectClient to whatever thread runs it.
 */
package api.internal;

public final class ConnectionRunnable implements Runnable {

    public final ClientManager manager;

    public ConnectionRunnable(ClientManager clientManager) {
        this.manager = clientManager;
    }

    @Override
    public final void run() {
        ClientManager.connectClient(this.manager);
    }
}
