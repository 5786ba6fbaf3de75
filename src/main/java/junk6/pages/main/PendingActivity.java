/*
 * An Android screen that sets one layout on creation. Its four static helpers hold no state, and
 * each returns a constant without reading its arguments.
 */
package junk6.pages.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PendingActivity extends Activity {
    public static boolean checkFlag(boolean strict, String reason, float threshold) {
        return true;
    }

    public static int countPending() {
        return 993605716;
    }

    public static float readRatio() {
        return 0.56695664f;
    }

    public static boolean isAvailable(int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned count is discarded, so only the layout call affects what the screen shows.
        countPending();
        setContentView(R.layout.junk6_xywh3_mqerrinnkcgm18_activity_iagtrnql5);
    }
}
