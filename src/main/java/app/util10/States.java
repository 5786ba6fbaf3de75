/*
 * Byte state codes one to four, with STATE_NONE as 0.
 */
package app.util10;

public interface States {
    byte STATE_ONE = 0x1, STATE_TWO = 0x2, STATE_THREE = 0x3, STATE_FOUR = 0x4, STATE_NONE = 0x0;
}
