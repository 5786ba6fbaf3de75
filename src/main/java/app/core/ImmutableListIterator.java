package app.core;

import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;

/**
 * Base list iterator that disables {@code add} and {@code set}.
 */
public abstract class ImmutableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
  /**
   * Final so subclasses cannot re-enable mutation; every call throws regardless of the argument.
   */
  @Override
  @Deprecated
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
