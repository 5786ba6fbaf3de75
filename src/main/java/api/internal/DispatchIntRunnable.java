/*
 * Runnable that captures an int code at construction and later passes it to
 * ClientManager.dispatchCode for its manager.
 */
package api.internal;

public final class DispatchIntRunnable implements Runnable {

    public final ClientManager manager;
    public final int code;

    public DispatchIntRunnable(ClientManager clientManager, int i) {
        this.manager = clientManager;
        this.code = i;
    }

    @Override
    public final void run() {
        ClientManager.dispatchCode(this.manager, this.code);
    }
}
