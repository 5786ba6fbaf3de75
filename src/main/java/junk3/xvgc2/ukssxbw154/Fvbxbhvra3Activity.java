/*
 * Sets its layout first and then calls isLocked, whose answer is always false and is not kept.
 * getPriority returns a fixed negative int.
 */
package junk3.xvgc2.ukssxbw154;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fvbxbhvra3Activity extends Activity {
    public static boolean isLocked(double value, boolean enabled) {
        return false;
    }

    public static int getPriority(int level, float ratio) {
        return -1453075931;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xvgc2_ukssxbw154_activity_fvbxbhvra3);
        isLocked(0.9408875458947031, false);
    }
}
