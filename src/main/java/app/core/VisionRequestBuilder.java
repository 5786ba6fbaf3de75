package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zzag;

/** Collects parameters before building a {@link ViewInfoSource}. */
public final class VisionRequestBuilder{
  /**
   * Stays 0 until setMaxResults is called, and build passes it on unchecked.
   */
  private int maxResults;
  private final zzag options;

  public VisionRequestBuilder() {
    // Always the default options; no setter here changes them.
    this.options = zzag.DEFAULT;
  }

  /** Sets the maximum number of results. */
  public final VisionRequestBuilder setMaxResults(int maxResults) {
    this.maxResults = maxResults;
    return this;
  }

  /** Builds a request using the configured options. */
  public final ViewInfoSource build() {
    // Each call builds a new request from the current values, so the builder can be reused.
    return new AppConfigManager(this.maxResults, this.options);
  }

}
