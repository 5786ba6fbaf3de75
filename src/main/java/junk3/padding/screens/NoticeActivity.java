/*
 * Calls computeNoticeDelay with literal arguments before inflating one layout resource. That
 * method ignores the threshold, value and flag and returns a fixed negative long.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNoticeDelay(0.5276182314249352, 0.15685558f, true);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_lxplnroy0);
    }

    public static long computeNoticeDelay(double threshold, float value, boolean delay) { return (long)(-1180203600976404051L); }
}
