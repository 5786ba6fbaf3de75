/*
 * Shows one layout: onCreate runs the base setup, sets the content view, then calls
 * computeDeadline.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jcrrpc0Activity extends Activity {
    public static void storeRecord(long slot, int ratio, String mode, float threshold) {}

    /**
     * Returns a fixed negative long. Timeout and rate are never added together, so even a
     * near-maximum timeout cannot overflow.
     */
    public static long computeDeadline(long timeout, double rate) { return -5905903148754497574L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);






        setContentView(R.layout.junk1_oi4_pguiocst129_activity_jcrrpc0);

        Jcrrpc0Activity.computeDeadline(9114186611831042294L, 0.018679287244980025d);
    }
}
