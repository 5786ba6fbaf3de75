/*
 * Callback with no arguments and no result, usable as a lambda target.
 */
package app.config2;

public interface Action {
    void perform();
}
