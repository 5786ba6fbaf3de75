package api.core;

import androidx.annotation.NonNull;

/**
 * A {@link PendingResult} whose result may be available right away. When a call to {@link
 * #isDone()} returns <code>true</code>, {@link #getResultNow()} can be used to get the {@link
 * Result} without waiting for it.
 */
public abstract class OptionalPendingResult<R extends Result> extends PendingResult<R> {
  /**
   * Returns true when the result is ready to be retrieved with {@link #getResultNow()}.
   *
   * @return true if the result is available
   */
  public abstract boolean isDone();

  /** Returns the result that is available now. */
  @NonNull
  public abstract R getResultNow();
}
