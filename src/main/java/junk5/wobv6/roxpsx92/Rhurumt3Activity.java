/*
 * Shows a fixed layout when created, preceded by a computeLength call whose result is dropped.
 * Each of the four helpers returns a literal and reads none of its parameters.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rhurumt3Activity extends Activity {

    /**
     * Reports false for every id, including negative ones.
     */
    public static boolean isLocked(int id) {
        return false;
    }
    public static double computeSpeed(boolean flag, float scale) {
        return 0.5690287104651873;
    }
    public static double computeMass(boolean flag) {
        return 0.09267196184385407;
    }
    public static int computeLength(long size, float scale, boolean flag, boolean strict) {
        return 1252186254;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLength(243475506734532926L, 0.74127865F, false, true);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_rhurumt3);
    }
}
