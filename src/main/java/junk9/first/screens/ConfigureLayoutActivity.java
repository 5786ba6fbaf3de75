/*
 * A screen that inflates its layout first and then calls configureLayout, discarding its constant
 * result. computeScale likewise returns a fixed number.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ConfigureLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_awhcw9);
        configureLayout(298528026, false, "brlyw");
    }

    /**
     * Ignores all three arguments and returns the same negative int.
     */
    public static int configureLayout(int code, boolean enabled, String label) {
        return -1790500264;
    }

    public static double computeScale() {
        return 0.8646475613912072;
    }
}
