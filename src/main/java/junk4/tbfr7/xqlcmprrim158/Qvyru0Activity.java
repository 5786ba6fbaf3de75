/*
 * Activity that calls shouldRefresh and then inflates its layout; every static helper returns a
 * fixed value, so shouldRefresh is true for any header, seed or threshold.
 */
package junk4.tbfr7.xqlcmprrim158;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qvyru0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not checked, so onCreate takes the same path whatever it returns.
        shouldRefresh(true, 0.3479861f, 0.8585154f);
        setContentView(R.layout.junk4_tbfr7_xqlcmprrim158_activity_qvyru0);
    }
    public static String headline(boolean input, long offset, double threshold) {
        return "kccboqswao";
    }

    public static long feedCursor(float threshold, long total, long marker, String offset) {
        return -6436526395856376224L;
    }

    public static boolean shouldRefresh(boolean header, float seed, float threshold) {
        return true;
    }

    public static float scoreItem(long marker) {
        return 0.19892967f;
    }
}
