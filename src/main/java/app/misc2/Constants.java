/*
 * Provides getCode, which returns one fixed integer whatever its arguments.
 */
package app.misc2;

public final class Constants {
    public static int getCode(float k, String r, String g) {return 24919834;}
}
