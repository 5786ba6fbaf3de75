/*
 * Thread factory decorator: each runnable is wrapped to run through ThreadRunner.runSafely, and
 * the delegate factory builds the thread around that wrapper.
 */
package common.tasks;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {

    public final ThreadFactory delegate;

    @Override
    public final Thread newThread(Runnable r) {
        Runnable wrapped = () -> {
            ThreadRunner.runSafely(r);
        };

        return this.delegate.newThread(wrapped);
    }

    public ThreadFactoryWrapper(ThreadFactory delegate) {
        this.delegate = delegate;
    }
}
