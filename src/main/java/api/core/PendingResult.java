package api.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import api.annotation.Keep;

/**
 * The representation of an in-progress action that will complete in the future.
 *
 * <p>When the result is available, the {@link ResultCallback} listener will be called with the
 * {@link Result} of the operation. A {@link Result} holds the status of the operation and
 * optionally data.
 */
@Keep
public abstract class PendingResult<R extends Result> {

  /** The callback interface for a status listener. */
  @Keep
  public interface StatusListener {
    /** Called with the {@link Status} of the {@link PendingResult}. */
    @Keep
    void onStatus(@NonNull Status status);
  }

  /**
   * Waits for the operation to complete, returning the result.
   *
   * @param time The maximum amount of time to wait for the result.
   * @param unit The unit that defines the given time.
   * @return The {@link Result} corresponding to the operation.
   */
  @NonNull
  public abstract R await(long time, @NonNull TimeUnit unit);

  /**
   * Waits for the operation to complete, returning the result.
   *
   * @return The {@link Result} corresponding to the operation.
   */
  @NonNull
  public abstract R awaitUninterruptibly();

  /**
   * Sets a ResultCallback to receive the result when it becomes available.
   *
   * @param callback the ResultCallback to call when the Result becomes available.
   */
  public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback);

  /**
   * Sets a ResultCallback to receive the result when it becomes available.
   *
   * @param callback the ResultCallback to call when the Result becomes available.
   * @param time The maximum amount of time to wait for the callback.
   * @param unit The unit that defines the given time.
   */
  public abstract void setResultCallbackTimeout(
      @NonNull ResultCallback<? super R> callback, long time, @NonNull TimeUnit unit);

  /** Cancels an in-progress operation. */
  public abstract void cancel();

  /**
   * Returns a boolean indicating whether the operation is canceled.
   *
   * @return true if the operation is canceled or false if not.
   */
  public abstract boolean isCanceled();

  /**
   * Returns a new {@link PendingResultCallbacks} after applying the given {@link ResultTransform}
   * to this {@link PendingResult}. Not supported by default.
   *
   * @param transform the transformation to create a {@link PendingResultCallbacks}
   * @param <S> the type of the result of the transform
   * @return a new {@link PendingResultCallbacks}
   */
  @NonNull
  public <S extends Result> PendingResultCallbacks<S> then(
      @NonNull ResultTransform<? super R, ? extends S> transform) {
    // Subclasses that support chaining must override this; the base class always throws.
    throw new UnsupportedOperationException();
  }

  /** Sets a listener that will be called with the {@link Status}. Not supported by default. */
  @Keep
  public void setStatusListener(@NonNull StatusListener listener) {
    // Calling this on a subclass that does not override it always throws, so callers must know the
    // concrete type supports listeners.
    throw new UnsupportedOperationException();
  }
}
