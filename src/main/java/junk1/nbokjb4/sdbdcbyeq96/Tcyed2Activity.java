/*
 * Shows one screen: onCreate runs the base setup, calls recordSample, then sets the layout.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tcyed2Activity extends Activity {
    public static int computeChecksum(int token, String label, float timeout, long shift) { return -2066828966; }

    /**
     * Has an empty body, so no sample is kept anywhere and a later call finds nothing recorded.
     */
    public static void recordSample(boolean flag, int stamp, float priority, double score) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tcyed2Activity.recordSample(false, -798830870, 0.23684925f, 0.02077193114002851d);



        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_tcyed2);
    }
}
