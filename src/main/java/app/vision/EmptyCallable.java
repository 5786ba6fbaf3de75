/*
 * A shared Callable whose call reads MobileVisionBase.Ҕ into an unused local and always returns
 * null.
 */
package app.vision;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
  public static final EmptyCallable instance = new EmptyCallable();

  private EmptyCallable() {}

  @Override
  public final Object call() {
    int value = MobileVisionBase.Ҕ;
    return null;
  }
}
