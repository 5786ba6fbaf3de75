/*
 * Sets its content layout first, then calls averageSample and discards the average.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Odwty6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_odwty6);
        averageSample(0.41803596527421005, 0.4653528546342568, 4766037148347125870L);
    }

    /**
     * Does not combine x and y; the same float comes back for any pair and any time.
     */
    public static float averageSample(double x, double y, long time) {
        return 0.33055562f;
    }

}
