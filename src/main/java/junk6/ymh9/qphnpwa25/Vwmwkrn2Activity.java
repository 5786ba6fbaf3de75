/*
 * Activity that calls resetState before inflating its layout; resetState has an empty body, so no
 * state is cleared, and the other helpers return constants without reading arguments.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vwmwkrn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState(-721938460, true, -1615364836);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_vwmwkrn2);
    }

    public static double parseRatio(String flag) {
        return 0.9386201027733988;
    }

    public static long getTimeout() {
        return -2590061431983167035L;
    }

    public static long computeToken(double counter, float code) {
        return 2411967201243602906L;
    }

    public static void resetState(int height, boolean depth, int total) {
    }

    /**
     * Same result for any inputs, so distinct arguments never give distinct hashes.
     */
    public static long computeHash(int value, long count, float height, double mode) {
        return -4404281429972912224L;
    }
}
