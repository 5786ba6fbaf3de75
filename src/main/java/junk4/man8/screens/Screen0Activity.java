/*
 * Shows a single screen: onCreate runs the static isReady check, ignores its result, then inflates
 * the layout resource. The other static helpers return fixed values and keep no state.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen0Activity extends Activity {

    public static void flushBuffer(long limit, boolean active) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.29395747f);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_xwbmk0);
    }

    public static boolean isReady(float alpha) {
        return true;
    }

    public static String getTag(float cost, long capacity, boolean flag, int weight) {
        return "dgob";
    }
}
