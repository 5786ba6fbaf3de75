package app.core;

import app.nullness.Nullable;

/**
 * Object helpers.
 */
public final class ObjectUtils extends EmptyBaseClass{

  /** Compares two objects, treating {@code null} values as equal. */
  public static boolean objectsEqual(@Nullable Object a, @Nullable Object b) {
    // Identity check covers both-null and same-instance, so the null test below only has to guard
    // the left side.
    if (a == b) {
      return true;
    } else if (a == null) {
      return false;
    } else {
      // b may still be null here; equals receives it and decides.
      return a.equals(b);
    }
  }
}
