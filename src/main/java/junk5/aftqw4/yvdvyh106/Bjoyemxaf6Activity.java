/*
 * Shows one fixed layout on creation; the static helpers return constants and read none of their
 * arguments.
 */
package junk5.aftqw4.yvdvyh106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bjoyemxaf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is discarded, so this call changes nothing on screen.
        computeRetryCode();
        setContentView(R.layout.junk5_aftqw4_yvdvyh106_activity_bjoyemxaf6);
    }

    public static int computeRetryCode() { return -1612431896; }
    public static String formatLabel(String s, float a, double b, double c) { return "ainrd"; }
}
