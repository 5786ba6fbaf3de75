package api.core;

import androidx.annotation.NonNull;

/**
 * Used to apply transforms to {@link PendingResult}s in serial.
 *
 * @param <R> type of result
 */
public abstract class PendingResultCallbacks<R extends Result> {

  /**
   * Returns a new {@link PendingResultCallbacks} after applying the given {@link ResultTransform}
   * to this one.
   *
   * @param transform the transformation to create a {@link PendingResultCallbacks}
   * @param <S> the type of the result of the transform
   * @return a new {@link PendingResultCallbacks}
   */
  @NonNull
  public abstract <S extends Result> PendingResultCallbacks<S> then(
      @NonNull ResultTransform<? super R, ? extends S> transform);

  /** Sets a {@link BaseResultCallback} to be called with the result. */
  public abstract void setResultCallback(@NonNull BaseResultCallback<? super R> callback);
}
