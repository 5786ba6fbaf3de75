/*
 * Activity that inflates its layout first and only afterwards calls computeRate; the helpers are
 * stateless statics that return constants or, for adjustOffset, do nothing.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gbdpyu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_gbdpyu5);
        computeRate(-5017488453058239313L, true, -1316966004, 0.8853154162038647);
    }

    public static double parseWeight(String mode) {
        return 0.7214808195163822;
    }

    /**
     * Returns false for every input, including NaN or negative values.
     */
    public static boolean checkRange(double key, float code, float width, long scale) {
        return false;
    }

    public static void adjustOffset(float flag, float default1) {
    }

    /**
     * Constant count, independent of any stored data.
     */
    public static int getCount() {
        return 43486147;
    }

    public static float computeRate(long count, boolean type, int queue, double scale) {
        return 0.5957436f;
    }
}
