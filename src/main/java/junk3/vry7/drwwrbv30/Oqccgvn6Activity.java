/*
 * Calls getAngle with a label during onCreate, does not keep the returned constant, and then shows
 * its layout. flush has an empty body, and the getters return literals regardless of input.
 */
package junk3.vry7.drwwrbv30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oqccgvn6Activity extends Activity {
    public static void flush(long time) {
    }

    public static int getLevel(long time) {
        return -852335944;
    }

    public static float getFactor(float ratio, String label, String suffix) {
        return 0.41503632f;
    }

    public static double getAngle(String label) {
        return 0.9366867750437278;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle("xmsagep");
        setContentView(R.layout.junk3_vry7_drwwrbv30_activity_oqccgvn6);
    }
}
