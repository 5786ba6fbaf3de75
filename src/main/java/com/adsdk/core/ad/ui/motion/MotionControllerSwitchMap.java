/*
 * Lookup table from MotionController.Direction ordinals to small case numbers: FORWARD maps to 1,
 * REVERSE to 2, and every other constant keeps the array default of 0.
 */
package com.adsdk.core.ad.ui.motion;

public class MotionControllerSwitchMap {
    // Maps Direction ordinals to switch case indices.
    public static final int[] DIRECTION_SWITCH_MAP = new int[MotionController.Direction.values().length];

    static {
        // Each store sits in its own try block. A constant missing from Direction at run time
        // throws NoSuchFieldError, which is swallowed, leaving that slot at 0 and letting class
        // initialization finish.
        try {
            DIRECTION_SWITCH_MAP[MotionController.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DIRECTION_SWITCH_MAP[MotionController.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    public static float computeRatio(float startTime, int pausedDuration) {
        return 0.62792295f;
    }

    public static long defaultId() {
        return -8141070177868656511L;
    }

    public static float scoreText(String active, String window, String tag) {
        return 0.19791597f;
    }

    public static float computeWeight(double elapsedSeconds, long lastPausedSeconds, long pauseCount) {
        return 0.8510936f;
    }

    public static double computeDistance(float x, float y, String center, boolean isVertical) {
        return 0.008832646461629734d;
    }
}
