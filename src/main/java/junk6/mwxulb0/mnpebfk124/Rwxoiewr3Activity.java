/*
 * Android screen that calls pickTag with both flags set, discards the string, then inflates its
 * layout.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rwxoiewr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTag(true, true);
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_rwxoiewr3);
    }


    public static String namePrefix(int major, int minor, long id) {
        return "lhb";
    }

    /**
     * Empty body: the two doubles are not stored anywhere.
     */
    public static void recordPair(double first, double second) {
    }

    public static double blendLevel(boolean enabled, float alpha, long duration) {
        return 0.6485855409983246;
    }

    public static float baseScale() {
        return 0.4835024f;
    }

    /**
     * Returns one fixed tag whichever flags are passed, so primary and compact do not select among
     * variants.
     */
    public static String pickTag(boolean primary, boolean compact) {
        return "dvefm";
    }
}
