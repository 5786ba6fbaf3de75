package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jxikxp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDistance(-1549206751, "hdssqlar");
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_jxikxp0);
    }

    public static int getBatchSize(boolean priority) {
        return 1014480513;
    }

    public static double getDistance(int refId, String unit) {
        return 0.17781663659304114;
    }

    public static double getOffsetRatio(float divisor) {
        return 0.1976658334421315;
    }

    /**
     * Always false, whatever the stable value or direction.
     */
    public static boolean isStable(int stable, double direction) {
        return false;
    }

}
