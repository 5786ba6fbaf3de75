/*
 * Inflates one layout after calling adjustGain, which returns without doing anything. The other
 * two statics yield fixed values.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ejuvv10Activity extends Activity {
    public static double weighValue(float x, String text, boolean flag, double weight) {
        return 0.18243204724850393;
    }

    /**
     * Returns false even when x equals other or low exceeds high, since no argument is read.
     */
    public static boolean matchRange(String x, String other, double low, double high) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.58241975f);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_ejuvv10);
    }

    public static void adjustGain(float x) {
        return;
    }

}
