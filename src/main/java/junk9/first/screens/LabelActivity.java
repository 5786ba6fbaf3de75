/*
 * A screen that calls buildLabel before inflating its layout and drops the returned string, so the
 * label is not applied to any view here.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_dbautqjc0);
    }

    public static String buildLabel(boolean enabled) {
        return "xvw";
    }

    /**
     * matchesKey, isValid and isEnabled return false for every input, so any caller branching on
     * them always takes the negative path.
     */
    public static boolean matchesKey(long first, long second, long third, String key) {
        return false;
    }

    public static boolean isValid(int first, int second, double value) {
        return false;
    }

    public static boolean isEnabled(boolean flag, double value) {
        return false;
    }
}
