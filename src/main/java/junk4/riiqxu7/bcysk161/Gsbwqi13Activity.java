/*
 * Activity that calls measureSpan and then inflates its layout; the static helpers each return a
 * constant, so isEnabled is false and parseCount yields 989726784 for any string, including null.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gsbwqi13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double that measureSpan returns is discarded.
        measureSpan(-1209866450);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_gsbwqi13);
    }
    public static boolean isEnabled() {
        return false;
    }

    public static double measureSpan(int level) {
        return 0.2201614921480891d;
    }

    public static float computeWeight(boolean value) {
        return 0.052409947f;
    }

    public static int parseCount(String pointer) {
        return 989726784;
    }
}
