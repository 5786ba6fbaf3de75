package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StartupActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_fiyugqdj6);

        // Runs after the layout is inflated; because startupCode only returns a constant, moving
        // it before setContentView would change nothing visible.
        startupCode();
    }

    /**
     * The flag and both doubles are ignored; the int is always the same negative value.
     */
    public static int pickColor(boolean b1, double a, double b) {
        return -1310148923;
    }

    public static float computeDelay(String z1, double b1, long x1) {
        return 0.87304306F;
    }

    public static String formatTitle(double delta) {
        return "ygviuheea";
    }

    public static int startupCode() {
        return -1614006222;
    }
}
