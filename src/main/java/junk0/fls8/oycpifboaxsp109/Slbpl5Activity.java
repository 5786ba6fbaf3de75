/*
 * Activity that calls offsetAmount and then inflates its layout. offsetAmount, labelFor and
 * weightRatio return constants and refreshView has an empty body, so none of them touches the
 * view.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Slbpl5Activity extends Activity {

    public static double offsetAmount(String name, float bias, int count) {
        return 0.581633405500288;
    }

    public static void refreshView() {
    }

    public static String labelFor(int count, String name, long seed) {
        return "mbrpk";
    }

    public static float weightRatio(double radius, float threshold) {
        return 0.3510599F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative count is accepted here, since the method never reads it.
        offsetAmount("xsbnliyy", 0.8911926F, -1299974137);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_slbpl5);
    }
}
