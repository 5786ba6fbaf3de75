/*
 * Activity that only inflates its layout in onCreate; the static hintFor returns fixed text for
 * any arguments and this screen does not call it.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fgawsip9Activity extends Activity {

    public static String hintFor(int count, float limit, double radius, boolean flag) {
        return "fmx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_fgawsip9);
    }
}
