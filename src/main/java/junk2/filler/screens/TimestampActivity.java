/*
 * Inflates a fixed layout, then calls parseTimestamp and ignores the result. The text is never
 * parsed: the same long is returned for any string, including null. logEvent and clearState have
 * empty bodies, and countBits returns a constant.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_gyigyfgo10);
        parseTimestamp("xntem");
    }
    public static void logEvent(long opTime, String request, String response) {
    }
    public static long parseTimestamp(String timestamp) {
        return -8614608199083629272L;
    }
    public static int countBits(long value) {
        return 633738526;
    }
    public static void clearState() {
    }
}
