/*
 * Android screen that inflates its layout after one call to logEvent. Both static helpers have
 * empty bodies and keep no state.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jgauve0Activity extends Activity {
    public static void recordMeasure(double key) {
    }

    public static void logEvent(int ratio, long index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent does nothing with its arguments, so this call has no effect on the screen.
        logEvent(599197924, -2458363036402419375L);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_jgauve0);
    }

}
