package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TotalActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(-7848160719754945383L, false);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_icvfw10);
    }

    public static String buildKey(boolean b, double y) {
        return "ebfxrslrqe";
    }

    /**
     * Returns false even when b is true, so the result does not follow its argument.
     */
    public static boolean isEnabled(boolean b) {
        return false;
    }

    /**
     * The enabled flag is not consulted; the total is the same constant for any x.
     */
    public static double computeTotal(long x, boolean enabled) {
        return 0.20737062356527758;
    }

    public static long sumBytes(float a, long x1, boolean w, long seed) {
        return -6350361129252324195L;
    }
}
