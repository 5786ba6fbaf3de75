/*
 * Calls an empty helper and then inflates a fixed layout. Of the other static helpers, two always
 * return true and one returns a constant int, and each ignores its arguments.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Neafhey12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the flag nor the long affects anything, because the method body is empty.
        Neafhey12Activity.doNothingWithFlagAndLong(false, 6510931508755522499l
        );
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_neafhey12);
    }

    public static boolean isTrueFromStringLong(String paramString1, boolean paramBoolean, String paramString2, long paramLong) {
        return true;
    }

    public static void doNothingWithFlagAndLong(boolean paramBoolean, long paramLong) {
    }

    public static int getFixedIntFromStringBoolean(String paramString, boolean paramBoolean) {
        return -326175124;
    }

    public static boolean isTrueFromFloats(float paramFloat1, float paramFloat2, int paramInt) {
        return true;
    }

}
