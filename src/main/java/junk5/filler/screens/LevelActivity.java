/*
 * An Activity that inflates its layout and then calls sampleLevel with fixed arguments, discarding
 * the result. Each static method returns one constant regardless of input, so averageValue(10, 2)
 * yields the same double as any other pair.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LevelActivity extends Activity {

    public static double averageValue(int total, int count) {
        return 0.8769135477466046;
    }

    public static long readTimestamp(float limit, boolean enabled, String tag) {
        return -642008068235112934L;
    }

    public static float sampleLevel(boolean enabled, int baseRate, String tag, double scale) {
        return 0.5732543F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_wxvpvwxbg4);
        sampleLevel(false, -1530377070, "pfumqiyhq", 0.2638734021032516);
    }
}
