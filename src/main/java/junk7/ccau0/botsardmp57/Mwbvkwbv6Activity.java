/*
 * A one-screen activity that formats a time with formatTime before inflating its layout,
 * discarding the text.
 */
package junk7.ccau0.botsardmp57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mwbvkwbv6Activity extends Activity {
    public static long timestampOf(double x, boolean flag) {
        return 8040528894089983396L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTime(-8835042310266791714L);
        setContentView(R.layout.junk7_ccau0_botsardmp57_activity_mwbvkwbv6);
    }

    /**
     * Returns the same string for any time, whether negative, zero or positive.
     */
    public static String formatTime(long time) {
        return "ylyvjel";
    }

}
