/*
 * Displays a fixed layout on creation after calling zoomLevel, whose constant result is discarded.
 */
package junk5.bg8.jvbqdifaugwfv113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xhskvowvo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel();
        setContentView(R.layout.junk5_bg8_jvbqdifaugwfv113_activity_xhskvowvo6);
    }

    public static int zoomLevel() { return 1724770048; }
    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean isTracking(double d, long l, double d2, boolean b) { return false; }
}
