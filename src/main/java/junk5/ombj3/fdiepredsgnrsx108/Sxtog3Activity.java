package junk5.ombj3.fdiepredsgnrsx108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sxtog3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareUnits(7825507137117577798L, -8882706664327932883L);
        setContentView(R.layout.junk5_ombj3_fdiepredsgnrsx108_activity_sxtog3);
    }

    public static boolean isUnitMetric(boolean hasBaseUnit, boolean isCustom) {
        return false;
    }

    public static void showUnitWarning(String urlStr, double zoom, float threshold) {
    }

    public static int compareUnits(long v1, long v2) {
        return -1088428757;
    }

    /**
     * Returns the same ratio for every pair, including zero arguments.
     */
    public static double getUnitRatio(long arg1, long arg2) {
        return 0.8203484711935659;
    }

    public static int getUnitCode() {
        return 451284998;
    }

}
