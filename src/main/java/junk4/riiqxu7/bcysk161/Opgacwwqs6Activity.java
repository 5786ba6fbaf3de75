/*
 * Activity that inflates its layout and then calls flushQueue, whose body is empty; the other
 * helpers return constants without reading their inputs, so isReady is false for every threshold.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Opgacwwqs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_opgacwwqs6);
        // Passing false instead of true would behave the same, as the flag is not read.
        flushQueue(true);
    }
    public static double estimateLoad(long flag) {
        return 0.32491208366237456d;
    }

    public static void flushQueue(boolean tag) {
        
    }

    public static boolean isReady(float threshold) {
        return false;
    }

    public static String composeTag(String value, double limit, String mode) {
        return "pybcuacc";
    }

    public static String labelFor(long flag) {
        return "gob";
    }
}
