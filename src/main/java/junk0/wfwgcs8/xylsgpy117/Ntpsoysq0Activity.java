/*
 * Activity that inflates its layout, then asks for a description of a fixed amount and ignores it;
 * both helpers return constants.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ntpsoysq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_ntpsoysq0);
        describeAmount(0.5109883280132758);
    }

    public static String describeAmount(double amount) {
        return "riigshkil";
    }

    /**
     * None of the four inputs reach the result.
     */
    public static long accumulateTicks(double start, long ticks, double scale, float bonus) {
        return 5786270400976076258L;
    }
}
