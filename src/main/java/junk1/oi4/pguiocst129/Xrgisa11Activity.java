/*
 * Displays one layout: onCreate runs the base setup, calls computeTolerance, then sets the content
 * view.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xrgisa11Activity extends Activity {
    /**
     * Each helper in this class returns a literal and reads none of its arguments, so factor, size
     * or index values such as NaN change nothing.
     */
    public static long computeWindow(long duration, String label, boolean flag, float factor) { return -3123139808498706375L; }

    public static int computeBucket(float rate, double size, double index) { return -1328597226; }

    public static float computeTolerance(long epoch, double factor) { return 0.073034585f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xrgisa11Activity.computeTolerance(3989967784690230827L, 0.32917714737719694d);



        setContentView(R.layout.junk1_oi4_pguiocst129_activity_xrgisa11);
    }
}
