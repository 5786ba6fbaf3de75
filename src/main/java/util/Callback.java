/*
 * Declares one operation, flush, which takes nothing and returns nothing.
 */
package util;

public interface Callback {
    void flush();
}
