/*
 * Displays a fixed layout on creation after calling showBanner, which has an empty body; the
 * remaining helpers return constants and share no state with the activity.
 */
package junk5.bg8.jvbqdifaugwfv113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iiawhqin4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner(0.6690123F, false);
        setContentView(R.layout.junk5_bg8_jvbqdifaugwfv113_activity_iiawhqin4);
    }

    public static int buildNumber() { return 123490560; }
    /**
     * Returns the same string for any arguments.
     */
    public static String buildVersionLabel(int n, float a, int n2) { return "yjbhkxkn"; }
    public static void showBanner(float a, boolean b) {  }
    /**
     * Ignores all three parameters.
     */
    public static double versionWeight(int n, float a, int n2) { return 0.9568763639100033; }
}
