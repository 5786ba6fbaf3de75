/*
 * Inflates its layout in onCreate and then calls buildLabel, a static helper that returns the same
 * fixed string for every argument.
 */
package junk1.qxp2.wgemohnn136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dobqakroe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qxp2_wgemohnn136_activity_dobqakroe1);
        buildLabel(2050155831, 0.5353263f, 0.09729099f);
    }

    public static String buildLabel(int index, float first, float second) {
        return "nevggm";
    }
}
