/*
 * An Activity that runs isValid on three long sizes in onCreate before inflating its layout. The
 * helpers hold no state: three return fixed values and two have empty bodies.
 */
package junk2.cftvkb3.mtalxcmhrpmuhq28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qtkwgnii3Activity extends Activity {
    public static double getScore() {
        return 0.9086438810468266;
    }

    /**
     * Gives true for any combination of sizes, negative or overflowing ones included, so callers
     * never see a rejection.
     */
    public static boolean isValid(long nMemorySize, long nTotalMem, long nApkSize) {
        return true;
    }

    public static void logEntry(String fallbackTag, String allowSibling, int allowSuperType) {

    }

    /**
     * Empty body, so tag, id, offset and timeout are accepted and dropped without side effects.
     */
    public static void applyOffset(String tag, int id, double offset, long timeoutMs) {

    }

    public static float mixLevel(float countdownFactor, String originalString) {
        return 0.22137111F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid(821272214329819925L, 3088139170491338220L, 4022063147670330481L);

        setContentView(R.layout.junk2_cftvkb3_mtalxcmhrpmuhq28_activity_qtkwgnii3);
    }
}
