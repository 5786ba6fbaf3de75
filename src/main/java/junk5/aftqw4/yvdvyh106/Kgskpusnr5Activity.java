/*
 * Displays a fixed layout on creation after calling timeWeight once; all three static helpers
 * return fixed doubles and ignore their inputs, so the order of calls among them does not matter.
 */
package junk5.aftqw4.yvdvyh106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kgskpusnr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the long argument has no influence on it.
        timeWeight(-2227736628523032079L);
        setContentView(R.layout.junk5_aftqw4_yvdvyh106_activity_kgskpusnr5);
    }

    public static double timeWeight(long l) { return 0.5818746124547568; }
    public static double ratioFromSeed(long l) { return 0.7062603836727819; }
    public static double scaleFactor(double d, int n) { return 0.42944673168693626; }
}
