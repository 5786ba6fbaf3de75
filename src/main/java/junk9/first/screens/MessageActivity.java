/*
 * A screen that calls formatMessage with fixed flags, ignores the string and then inflates its
 * layout. estimateWeight, checkEntry and quantizeValue are independent static helpers that return
 * constants.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(false, true);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_jicxswofp6);
    }

    public static double estimateWeight(long start, float amount, long end, float factor) {
        return 0.6885772606266063;
    }

    public static String formatMessage(boolean first, boolean second) {
        return "ufudd";
    }

    /**
     * Accepts any entry and index, including a null entry, because neither argument is read.
     */
    public static boolean checkEntry(String entry, int index) {
        return true;
    }

    public static int quantizeValue(float value) {
        return 915404294;
    }
}
