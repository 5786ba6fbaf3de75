// Stand-in for the vivo ad SDK's (obfuscated) class com.vivo.ad.model.d (not served): swipe directions.
package com.vivo.ad.model;

public class d {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    /** Whether the value is one of the four swipe directions. */
    public static boolean e(int direction) {
        return direction >= UP && direction <= RIGHT;
    }
}
