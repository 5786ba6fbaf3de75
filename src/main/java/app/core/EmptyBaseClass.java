package app.core;

/**
 * The common base of the static helper classes (ObjectUtils); it adds nothing.
 */
public class EmptyBaseClass {
}
