/*
 * An Activity that calls isAccepted in onCreate and then inflates its layout; the helpers return
 * constants or do nothing, and none keeps state.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Onbqgkp9Activity extends Activity {
    /**
     * Returns true for any string and strength, null and NaN included, so no input is ever
     * refused.
     */
    public static boolean isAccepted(String nAlpha, float strength) {
        return true;
    }

    public static String getHeading() {
        return "vilnmh";
    }

    public static void recordSample(long position, float val, boolean window, long smooth) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAccepted("exdjmlvl", 0.5274312F);

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_onbqgkp9);
    }
}
