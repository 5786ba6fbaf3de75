/*
 * Activity that calls isMatch, then inflates its layout; isMatch returns false for any arguments,
 * and updateMeter has an empty body, so neither changes the screen.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xbvobyww9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMatch(7184836607752615598L, "eslw", 0.5184619257182127, 0.89281714f);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_xbvobyww9);
    }

    public static boolean isMatch(long limit, String duration, double speed, float code) {
        return false;
    }

    public static void updateMeter(float mode, int version, double rate) {
    }
}
