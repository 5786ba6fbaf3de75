/*
 * Empty final class with no fields or methods; it holds no state and has no behaviour.
 */
package app.mlkit;

public final class Placeholder {
}
