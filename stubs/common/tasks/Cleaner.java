// Stand-in for ML Kit's Cleaner (not on the host): runs a registered action once, on clean() or after
// the object it was registered for has been collected.
package common.tasks;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Cleaner {

    public interface Cleanable {
        void clean();
    }

    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private final Set<Ref> refs = Collections.synchronizedSet(new HashSet<>());

    public Cleaner() {
        Thread thread = new Thread(() -> {
            while (true) {
                try {
                    ((Ref) queue.remove()).clean();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "Cleaner");
        thread.setDaemon(true);
        thread.start();
    }

    public Cleanable register(Object object, Runnable action) {
        Ref ref = new Ref(object, action);
        refs.add(ref);
        return ref;
    }

    private final class Ref extends PhantomReference<Object> implements Cleanable {
        private final Runnable action;
        private final AtomicBoolean done = new AtomicBoolean();

        Ref(Object object, Runnable action) {
            super(object, queue);
            this.action = action;
        }

        @Override
        public void clean() {
            if (done.compareAndSet(false, true)) {
                refs.remove(this);
                action.run();
            }
        }
    }
}
