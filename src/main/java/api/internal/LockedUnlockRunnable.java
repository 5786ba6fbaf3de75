/*
 * Runnable that re-checks, under the CompositeApiClient's lock, whether the connection can
 * complete. It releases the lock in finally even if the check throws.
 */
package api.internal;

public final class LockedUnlockRunnable implements Runnable {

    public final CompositeApiClient client;

    public LockedUnlockRunnable(CompositeApiClient compositeApiClient) {
        this.client = compositeApiClient;
    }

    @Override
    public final void run() {
        CompositeApiClient.getLock(this.client).lock();
        try {
            CompositeApiClient.maybeCompleteConnection(this.client);
        } finally {
            CompositeApiClient.getLock(this.client).unlock();
        }
    }
}
