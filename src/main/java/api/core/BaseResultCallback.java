package api.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import api.annotation.Keep;

/**
 * A result callback that can be extended to register for the result of an action. Only one of this
 * callback's abstract methods will be called depending on whether the result's status is
 * successful.
 *
 * @param <R> the result class of this object
 */
public abstract class BaseResultCallback<R extends Result> implements ResultCallback<R> {
  /**
   * Called when the {@link PendingResult} is completed with a successful status.
   *
   * @param result The result.
   */
  public abstract void onSuccess(@NonNull R result);

  /**
   * Called when the {@link PendingResult} is completed with a status that is not successful.
   *
   * <p>The status passed into the callback represents the error that occurred.
   *
   * @param status The error status.
   */
  public abstract void onFailure(@NonNull Status status);

  /**
   * Callback used to notify that the Result is ready. If the result is not successful and
   * implements the {@link Releasable} interface, then release() will be called to clean up the
   * result.
   *
   * @param result the result once available; must not be null.
   */
  @Override
  @Keep
  public final void onResult(@NonNull R result) {
    // The result is read before either callback runs, so a failing result is released only after
    // onFailure has seen it.
    Status status = result.getStatus();
    if (status.ࠁ()) {
      onSuccess(result);
    } else {
      onFailure(status);
      // Only failed results are released here; a successful result is handed to onSuccess and its
      // cleanup is left to the receiver.
      if (result instanceof Releasable) {
        try {
          ((Releasable) result).release();
        } catch (RuntimeException e) {
          // The failure message is built but not reported.
          String s = String.valueOf(result);
          // An exception thrown by release() is swallowed so that it never escapes onResult after
          // onFailure has already run.
          s.length();
          "Unable to release ".concat(s);
        }
      }
    }
  }
}
