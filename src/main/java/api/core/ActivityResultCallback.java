package api.core;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import api.annotation.Keep;

import common.Preconditions;

/**
 * A {@link BaseResultCallback} that, on failure, starts the resolution of the status from an
 * activity when the status has one.
 *
 * @param <R> the type of the result
 */
public abstract class ActivityResultCallback<R extends Result> extends BaseResultCallback<R> {
  private final Activity activity;
  private final int requestCode;

  /**
   * Constructor for the result.
   *
   * @param activity The activity that starts the resolution. Must not be null.
   * @param requestCode The request code used when starting the resolution.
   */
  public ActivityResultCallback(@NonNull Activity activity, int requestCode) {
    // The activity is checked here because onFailure later uses it to start the resolution.
    Preconditions.checkNotNull(activity, "Activity must not be null");
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  @Keep
  public final void onFailure(@NonNull Status status) {
    // A status that can be resolved starts its resolution and does not call
    // onFailureWithoutResolution, unless starting it fails.
    if (status.ᰙ()) {
      try {
        status.ㄲ(activity, requestCode);
      } catch (IntentSender.SendIntentException exception) {
        // If the resolution cannot be started, a new Status with code 8 is reported instead of the
        // original status.
        onFailureWithoutResolution(new Status(8));
      }
    } else {
      onFailureWithoutResolution(status);
    }
  }

  /**
   * Called on failure when the status has no resolution or its resolution could not be started.
   *
   * <p>The status passed into the callback represents the error that occurred.
   *
   * @param status The error status.
   */
  public abstract void onFailureWithoutResolution(@NonNull Status status);

  @Override
  public abstract void onSuccess(@NonNull R result);
}
