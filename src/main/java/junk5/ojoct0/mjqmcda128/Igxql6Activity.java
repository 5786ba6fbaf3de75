package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Igxql6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(true, -5285168749556694546L, false, 5513267511376301757L);
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_igxql6);
    }

    public static void applyOffset(boolean negate, long streamId, boolean booleant, long instantEpoch) {

    }

    public static int getRetryCount() {
        return -1963501737;
    }

    /**
     * Returns true for every depth, smoothing and window size.
     */
    public static boolean isInRange(int depth, float smoothing, long windowSize) {
        return true;
    }

    public static boolean isMatch(double expected, String actual) {
        return true;
    }

}
