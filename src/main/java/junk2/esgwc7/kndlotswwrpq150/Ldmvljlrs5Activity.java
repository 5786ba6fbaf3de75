/*
 * An Activity that calls buildKey in onCreate and then inflates its layout. Its five static
 * helpers each return one constant no matter what arguments they get, and no fields exist, so call
 * order between them does not matter.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ldmvljlrs5Activity extends Activity {
    /**
     * Returns the same string for any value, fallback and mask, null strings included, because
     * none of the parameters is read.
     */
    public static String buildKey(String val, String fallback, int mask) {
        return "qrmsd";
    }

    public static boolean matchesPattern(String nDivisor, int iRemainder, int pattern) {
        return false;
    }

    public static long getWindowValue() {
        return -8329904649046096471L;
    }

    public static int countRetries(int half, double suffix, boolean mutate, int depth) {
        return 59581006;
    }

    public static long getSeed(boolean nMaxIndex, boolean nMinIndex, boolean nIgnoreNotSelected) {
        return 6326739307158753299L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key built here is the same constant every time and is not stored, so the layout that
        // follows is unaffected.
        buildKey("hboiiowmdv", "owfvos", -2019365534);

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_ldmvljlrs5);
    }
}
