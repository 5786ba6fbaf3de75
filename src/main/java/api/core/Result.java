package api.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import api.annotation.Keep;

/** The base interface for the result of a completed in-progress action on an API. */
@Keep
public interface Result {

  /** Returns the status of this operation. */
  @NonNull
  @Keep
  Status getStatus();
}
