/*
 * Implements AppContext.release by closing the wrapped ViewInfoSource. It ignores the
 * CacheManager2 argument and first reads MobileVisionBase.Ҕ into an unused local.
 */
package app.vision;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import sources.ViewInfoSource;

import tasks.AppContext;

import tasks.CacheManager2;

public final class ResourceReleaser implements AppContext {
  public final ViewInfoSource source;

  public ResourceReleaser(ViewInfoSource closeable) {
    this.source = closeable;
  }

  @Override
  public final void release(CacheManager2 attributionSource) {
    ViewInfoSource target = this.source;
    int value = MobileVisionBase.Ҕ;
    target.close();
  }
}
