/*
 * Displays a fixed layout on creation after one call to faqScore, whose result is thrown away.
 */
package junk5.bg8.jvbqdifaugwfv113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Grranbgbw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faqScore(0.8482341F, -2001170339);
        setContentView(R.layout.junk5_bg8_jvbqdifaugwfv113_activity_grranbgbw0);
    }

    /**
     * Returns the same double for every pair of arguments.
     */
    public static double faqScore(float a, int n) { return 0.19503056213079795; }
}
