/*
 * Executor decorator that forwards each runnable to a delegate and reacts when the delegate throws
 * a RuntimeException.
 */
package common.tasks;

import java.util.concurrent.Executor;

import app.concurrent.ErrorHandler;
import app.concurrent.Fallback;
import app.concurrent.RetryPolicy;

public final class ReportingExecutor implements Executor {

    public final Executor delegate;

    public final RetryPolicy policy;

    public final Fallback fallbackAction;

    public final ErrorHandler errorHandler;

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        RetryPolicy retryPolicy = this.policy;
        Fallback fallback = this.fallbackAction;
        ErrorHandler handler = this.errorHandler;

        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // On failure, either the fallback runs, when the policy says retry, or the error
            // handler receives the exception, never both; the runnable is not resubmitted here.
            if (retryPolicy.shouldRetry()) {
                fallback.run();
            } else {
                handler.handle(e);
            }

            // The exception is rethrown in both cases, so the caller still sees the failure.
            throw e;
        }
    }

    public ReportingExecutor(Executor delegate, RetryPolicy policy, Fallback fallbackAction, ErrorHandler errorHandler) {
        this.delegate = delegate;
        this.policy = policy;
        this.fallbackAction = fallbackAction;
        this.errorHandler = errorHandler;
    }
}
