/*
 * Calls getDistance with a distance, false and a ratio during onCreate, keeps nothing from it, and
 * then shows its layout.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uqevoaj13Activity extends Activity {
    public static long getDuration(boolean enabled, int level, float ratio, int count) {
        return 5808429174206622954L;
    }

    public static double getPressure(int level, boolean enabled) {
        return 0.1290193799649576;
    }

    public static int getLength(float ratio, double value, int count) {
        return -1288079806;
    }

    /**
     * Returns one fixed long; the distance passed in is neither scaled nor returned.
     */
    public static long getDistance(long distance, boolean enabled, float ratio) {
        return 7336268179599411387L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDistance(2576525853071212902L, false, 0.10903144f);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_uqevoaj13);
    }
}
