/*
 * Empty type passed to ConnectionCallbacksImpl's constructor, which ignores it.
 */
package api.internal;

public final class NoopHolderB {
}
