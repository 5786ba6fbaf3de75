/*
 * An Activity that calls computeDelay in onCreate and then inflates its layout. Its static helpers
 * either do nothing or return fixed numbers regardless of their arguments, and no fields are
 * shared, so they can be called in any order.
 */
package junk2.cftvkb3.mtalxcmhrpmuhq28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Khvumppv1Activity extends Activity {
    public static void reset() {
    }

    public static long getTimeout() {
        return -1258115342913872932L;
    }

    public static long computeDelay(double unused) {
        return -3702461489700209413L;
    }

    public static long computeStamp(double modRatio) {
        return 8038708955703767747L;
    }

    public static double scaleValue(double velocityDiff, String modeName) {
        return 0.41956179803582183;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeDelay yields the same long for any double passed in, so this step has no bearing
        // on the layout set next.
        computeDelay(0.5342122394182938);

        setContentView(R.layout.junk2_cftvkb3_mtalxcmhrpmuhq28_activity_khvumppv1);
    }
}
