package api.core;

import api.annotation.Keep;

/**
 * An interface for a release handler. A {@link Result} that implements this interface has its
 * {@link #release()} cleanup method invoked by {@link BaseResultCallback} when the result's status
 * is not successful.
 */
@Keep
public interface Releasable {
  /** Cleans up any resources held by the {@link Result}. */
  @Keep
  void release();
}
