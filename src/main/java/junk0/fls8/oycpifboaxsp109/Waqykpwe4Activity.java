/*
 * Activity that calls recordSample and then inflates its layout; recordSample has an empty body
 * and stores nothing, and isMatch always answers true for any name and count.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Waqykpwe4Activity extends Activity {

    public static void recordSample(double ratio, float scale, int index, String tag) {
    }

    public static boolean isMatch(String name, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.31496034476511714, 0.60978425F, -299064245, "txfmpkw");
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_waqykpwe4);
    }
}
