/*
 * Activity that calls computeDelay, then sets its layout; computeDelay returns one negative
 * constant whatever speed and flags are passed, so the result cannot vary between launches.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cyjqytcms1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(0.26788690930751824, false, true);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_cyjqytcms1);
    }

    public static long computeDelay(double speed, boolean isReady, boolean isConnected) {
        return -7240395719163130616L;
    }
}
