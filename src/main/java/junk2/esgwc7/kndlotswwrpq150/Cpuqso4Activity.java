/*
 * An Activity that calls isEnabledFor in onCreate and then inflates its layout. All four static
 * helpers return a fixed value that does not depend on their arguments, so their results are the
 * same on every call.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cpuqso4Activity extends Activity {
    public static double getWeight(long nMemoryNum, int nAlpha, boolean nMode) {
        return 0.4335568628670182;
    }

    public static boolean isEnabledFor(float nGuessForce) {
        return false;
    }

    public static int getShift(boolean aReset) {
        return -2130807457;
    }

    public static long computeTotal(int nAlpha, float strength, String text) {
        return -6037822097032029744L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isEnabledFor returns false for any float, including NaN, so this step leaves the
        // Activity unchanged.
        isEnabledFor(0.28216106F);

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_cpuqso4);
    }
}
