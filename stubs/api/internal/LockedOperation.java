// Stand-in for Google Play services' state-bound operation (zabg, play-services-base) that the
// connecting state's tasks in api/internal post: when run, it does its work under the owner's lock.
package api.internal;

public abstract class LockedOperation implements Runnable {
    private final SignInClientImpl owner;

    protected LockedOperation(SignInClientImpl owner) {
        this.owner = owner;
    }

    protected abstract void runGuarded();

    @Override
    public final void run() {
        SignInClientImpl.getLock(owner).lock();
        try {
            runGuarded();
        } finally {
            SignInClientImpl.getLock(owner).unlock();
        }
    }
}
