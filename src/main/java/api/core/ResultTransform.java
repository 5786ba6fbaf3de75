package api.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Status;

import api.internal.TypedFailedPendingResult;

/**
 * A {@link PendingResult} transform, which can be used to chain multiple {@link
 * PendingResult}-returning methods.
 *
 * @param <R> the return type of the transform
 * @param <S> the type of the chained pending result value
 */
public abstract class ResultTransform<R extends Result, S extends Result> {
  /**
   * Transforms the given result into a new {@link PendingResult}.
   *
   * @param result the result to transform
   * @return a {@link PendingResult}, or null
   */
  @WorkerThread
  @Nullable
  public abstract PendingResult<S> transform(@NonNull R result);

  /**
   * Allows the implementor to supply their own transform of an unsuccessful {@link Status}. By
   * default the status is returned unchanged.
   *
   * @param result the status to transform
   * @return the transformed status
   */
  @NonNull
  public Status transformStatus(@NonNull Status result) {
    // Failures pass through unchanged unless a subclass overrides this method.
    return result;
  }

  /**
   * Creates a failed {@link PendingResult} from the given {@link Status}. This can be returned from
   * the {@link #transform(Result)} method.
   *
   * @param status the failed status
   * @return the failed {@link PendingResult}
   */
  @NonNull
  public final PendingResult<S> createFailedPendingResult(@NonNull Status status) {
    // The failed result is typed as S so that it can be returned straight from transform without a
    // cast.
    return new TypedFailedPendingResult<>(status);
  }
}
