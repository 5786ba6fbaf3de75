/*
 * An activity that calls computeDelay during onCreate, discards the long it returns and then
 * inflates its layout. computeDelay and scaleValue both return fixed literals, so no argument
 * affects their output.
 */
package junk0.piqhun5.rynhsfjt91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sivuwf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(0.7922771269927187, -1981943909423038719L, "kob");

        setContentView(R.layout.junk0_piqhun5_rynhsfjt91_activity_sivuwf2);
    }
    public static long computeDelay(double ratio, long stamp, String name) {
        return 5013784070122867481L;
    }

    public static double scaleValue(double ratio, boolean flag, int index, double scale) {
        return 0.13724369292335925;
    }

}
