/*
 * Base for work that must run under a SignInClientImpl's lock. run takes the lock, runs runLocked,
 * reports any RuntimeException to the owner's client instead of throwing, and always unlocks.
 */
package api.internal;

import androidx.annotation.WorkerThread;

public abstract class LockedTask implements Runnable {

    public final SignInClientImpl owner;

    public LockedTask(SignInClientImpl signInClientImpl, NoopHolderA noopHolderA) {
        this.owner = signInClientImpl;
    }

    // Runs the work under the owner's lock; skipped if the thread was interrupted.
    @Override
    @WorkerThread
    public final void run() {
        SignInClientImpl.getLock(this.owner).lock();
        try {
            // Thread.interrupted also clears the interrupt flag as it tests it.
            if (!Thread.interrupted()) {
                runLocked();
            }
        } catch (RuntimeException e) {
            SignInClientImpl.getClient(this.owner).reportException(e);
        } finally {
            SignInClientImpl.getLock(this.owner).unlock();
        }
    }

    @WorkerThread
    public abstract void runLocked();
}
