/*
 * Empty type that LockedTask accepts in its constructor and ignores.
 */
package api.internal;

public final class NoopHolderA {
}
