/*
 * Activity that calls buildLabel before inflating its layout; the label is not set on any view,
 * and the helpers return constants or, for notifyUser, do nothing.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xtmjvois12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.9244527f, 0.7269531796338107, -436702905, 1014400087);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_xtmjvois12);
    }

    /**
     * Returns the same float for any scale, including zero or negative values.
     */
    public static float getRatio(int scale) {
        return 0.15192825f;
    }

    public static float computeWeight(double threshold, long input) {
        return 0.8065984f;
    }

    public static String buildLabel(float height, double volume, int scale, int width) {
        return "plhkkeaoj";
    }

    public static void notifyUser(boolean mode, long mask, double depth, String offset) {
    }
}
