/*
 * A screen that reads a timeout, discards it and inflates its layout. The string and count helpers
 * return constants and need no call order.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_lnrxbiqyt4);
    }

    /**
     * Returns a negative constant; no clock or setting is read.
     */
    public static long readTimeout() {
        return -3633220390192289040L;
    }

    public static String decorateText(String text, float size) {
        return "sgrq";
    }

    public static String describeCode(int code) {
        return "rhuxcp";
    }

    public static int countItems() {
        return -1874483446;
    }

    public static String buildToken(int first, int second, boolean enabled) {
        return "ahhljln";
    }
}
