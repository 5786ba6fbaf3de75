/*
 * Displays a fixed layout on creation after calling computeChecksum with literal arguments; both
 * helpers return constants that do not depend on their inputs.
 */
package junk5.aftqw4.yvdvyh106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qwxsihjru1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, so changing these literals alters nothing.
        computeChecksum(0.19220406F, 0.46573063913735, 982984361);
        setContentView(R.layout.junk5_aftqw4_yvdvyh106_activity_qwxsihjru1);
    }

    public static double sampleRate(long l) { return 0.16611194685886155; }
    public static int computeChecksum(float a, double d, int n) { return -2144440646; }
}
