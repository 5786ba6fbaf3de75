/*
 * Activity that calls weightFor before inflating its layout in onCreate; weightFor, scaleValue and
 * baseWeight each return a fixed number whatever they are given.
 */
package junk0.bow7.bnuwjy135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hvbbapt1Activity extends Activity {

    /**
     * The name is ignored, so any string, including null, yields the same value.
     */
    public static double weightFor(String name) {
        return 0.9912816258220165;
    }

    public static float scaleValue(int count, double factor) {
        return 0.8426688F;
    }

    public static double baseWeight() {
        return 0.9785153663735863;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor("icahnbtrwt");
        setContentView(R.layout.junk0_bow7_bnuwjy135_activity_hvbbapt1);
    }
}
