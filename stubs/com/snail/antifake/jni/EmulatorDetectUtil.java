// Stand-in for com.snail.antifake (not served): EmulatorDetectUtil.isEmulator, called under the name ۆ.
// It reports "not an emulator".
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    public static boolean ۆ(Context context) {
        return false;
    }
}
