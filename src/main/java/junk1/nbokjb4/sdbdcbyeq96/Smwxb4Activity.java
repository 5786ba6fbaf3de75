/*
 * Shows one layout: onCreate runs the base setup, calls computeTotal, and only then sets the
 * content view.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Smwxb4Activity extends Activity {
    /**
     * Returns a fixed negative long because code, label, index and offset are never read, so a
     * null label raises no exception.
     */
    public static long computeTotal(int code, String label, double index, long offset) { return -8219373922231945851L; }

    public static int computeHash(boolean flag, int timestamp, int shift, long priority) { return 1650389646; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Smwxb4Activity.computeTotal(-2124045268, "ullju", 0.9669695044132158d, -5239307790354110970L);
        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_smwxb4);
    }
}
