package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Toecy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getConversionRate(109501292, 0.19409126627997386, -6530254065946893109L, 1412255643);
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_toecy7);
    }

    public static float getUnitFactor(String locale) {
        return 0.9686532f;
    }

    public static float getConversionRate(int fromHash, double toRatioSeed, long profile, int boostFlag) {
        return 0.8228627f;
    }

    /**
     * Accepts any unit string, null included, because the argument is never read.
     */
    public static boolean isSupportedUnit(String unit) {
        return true;
    }

    public static void clearUnits() {
    }

    public static boolean isPrecise(int profileMode, int batchSize, double scale, String locale) {
        return true;
    }

}
