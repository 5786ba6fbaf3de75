/*
 * An Android screen that sets its layout and then calls a static view-preparation helper. Every
 * helper here keeps no state and either returns a constant or does nothing.
 */
package junk6.pages.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PrepareViewActivity extends Activity {
    public static long computeDeadline(double limit, long offset, long duration, float interval) {
        return 6545029289689313975L;
    }

    public static void prepareView() {
    }

    public static boolean shouldRetry(float threshold, int attempts, double limit, int timeout) {
        return false;
    }

    public static void clearState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xywh3_mqerrinnkcgm18_activity_dclktmuci0);
        // prepareView has an empty body, so running it after setContentView leaves the inflated
        // view unchanged.
        prepareView();
    }
}
