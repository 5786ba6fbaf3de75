/*
 * Calls isRatioValid and then sets the layout; the ratio, share, level and total helpers each
 * return one fixed value, so isRatioValid is false for every flag and value.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qgytkcom10Activity extends Activity {

    public static boolean isRatioValid(boolean flag, int value) {
        return false;
    }

    public static float computeShare(int count, float factor) {
        return 0.39138204F;
    }

    /**
     * Empty body, so the three ratios passed in are not recorded anywhere.
     */
    public static void recordRatio(double first, double second, double third) {
    }

    public static double computeLevel(long seed, int offset, double value, float factor) {
        return 0.2673379551701305;
    }

    public static int computeTotal(long first, boolean flag, long second) {
        return 1087281253;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Because isRatioValid always returns false and its result is dropped, the layout is set
        // the same way every time.
        isRatioValid(true, 1238571790);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_qgytkcom10);
    }
}
