/*
 * Makes every overridden PendingResult operation fail when called: waiting, setting callbacks with
 * or without timeout, cancelling, querying cancellation, status listening and chaining. Each
 * override executes throw null, which in Java raises a NullPointerException. Because all of these
 * overrides are final, subclasses cannot bring the operations back and can add behaviour only
 * through other members.
 */
package api.internal;

import androidx.annotation.NonNull;

import annotations.Keep;

import api.core.PendingResult;
import api.core.PendingResult.StatusListener;
import api.core.PendingResultCallbacks;
import api.core.Result;
import api.core.ResultCallback;
import api.core.ResultTransform;

import java.util.concurrent.TimeUnit;

@Keep
public abstract class UnsupportedPendingResult<R extends Result, A extends Result>
        extends PendingResult<A> {

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super A> callback) {
        // No callback is stored; the exception is raised before anything is registered.
        throw null;
    }

    @Override
    @NonNull
    public final A await(long timeout, @NonNull TimeUnit unit) {
        throw null;
    }

    @Override
    @NonNull
    public final A awaitUninterruptibly() {
        throw null;
    }

    @Override
    public final void setResultCallbackTimeout(
            @NonNull ResultCallback<? super A> callback,
            long timeout,
            @NonNull TimeUnit unit
    ) {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        // Callers that only check for cancellation also get the exception, not a boolean.
        throw null;
    }

    @Override
    public final void setStatusListener(@NonNull StatusListener listener) {
        throw null;
    }

    @Override
    @NonNull
    public final <S extends Result> PendingResultCallbacks<S> then(
            @NonNull ResultTransform<? super A, ? extends S> transform
    ) {
        // No chained result is created, so the transform is never invoked.
        throw null;
    }
}
