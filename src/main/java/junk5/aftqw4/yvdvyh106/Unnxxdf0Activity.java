/*
 * Displays a fixed layout on creation after one call to sumPrice, whose return value is discarded;
 * sumPrice returns a constant and updateTotals has an empty body.
 */
package junk5.aftqw4.yvdvyh106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Unnxxdf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of these arguments is read, so the call has no observable effect.
        sumPrice("yvpvmut", 0.39665174F, 0.15743076472294104, false);
        setContentView(R.layout.junk5_aftqw4_yvdvyh106_activity_unnxxdf0);
    }

    public static long sumPrice(String s, float a, double d, boolean b) { return 651019557288575988L; }
    public static void updateTotals(boolean b, boolean b2, boolean b3, float a) {  }
}
