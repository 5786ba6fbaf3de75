/*
 * Activity that inflates its layout on creation, then calls computeScale; the static helpers share
 * no state and each returns a constant.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bcdocakx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_bcdocakx11);

        computeScale(-3233494916085042620L, 0.3513605f);
    }

    public static String getTag() {
        String tag = "nxldnaq";
        return tag;
    }

    /**
     * Ignores seed and multiplier and returns the same float on every call.
     */
    public static float computeScale(long seed, float multiplier) {
        return 0.28027266f;
    }
}
