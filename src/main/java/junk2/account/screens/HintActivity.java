/*
 * Shows a single layout when the screen is created. Each static helper ignores its arguments and
 * either returns a constant or does nothing, and onCreate calls one of them before inflating the
 * layout, discarding its result.
 */
package junk2.account.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HintActivity extends Activity {

    /**
     * Returns false for any input, so the call in onCreate does not affect what is shown.
     */
    public static boolean isHintVisible(boolean enabled, double delay, String text, double duration) {
        return false;
    }

    public static double computeHintScore(boolean shown, int count, boolean dismissed, double weight) {
        return 0.097044823805025;
    }

    public static int getHintCount() {
        return -1853948234;
    }

    /**
     * The body is empty, so calling it with either value leaves no state behind.
     */
    public static void toggleHint(boolean visible) {
        // do nothin
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHintVisible(false, 0.3619408921322863, "gfxwcrjgv", 0.16779014672323844);
        setContentView(R.layout.junk2_jn2_ktgeoeou80_activity_drowhj2);

    }
}
