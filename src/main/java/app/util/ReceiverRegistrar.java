/*
 * Registers a broadcast receiver across Android versions and returns the sticky Intent that
 * registerReceiver gives back, or null. A null context or any exception during registration also
 * yields null, so null alone does not separate failure from the case of no sticky broadcast.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, boolean exported) {
        if (context == null) {
            return null;
        }
        try {
            fillerInt(-2033712362, true);
            // From API 33 an export flag is passed; older versions use the two-argument call,
            // which ignores exported.
            if (Build.VERSION.SDK_INT >= 33) {
                // 2 = RECEIVER_EXPORTED, 4 = RECEIVER_NOT_EXPORTED
                return context.registerReceiver(receiver, intentFilter, !exported ? 4 : 2);
            }
            return context.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            fillerBoolean(0.7879812169383195, -6475295004913193747L, true);
            return null;
        }
    }

    public static int fillerInt(int number, boolean flag) {
        return 2111898195;
    }

    public static long fillerFlagLong(boolean flag) {
        return -6032664190714319502L;
    }

    public static long fillerLong() {
        return 5219643585506454538L;
    }

    public static float fillerFloat(long first, long second, long third, String text) {
        return 0.19713962F;
    }

    public static boolean fillerBoolean(double value, long number, boolean flag) {
        return false;
    }
}
