/*
 * Activity that calls buildTag with four literals, then inflates its layout; buildTag returns the
 * same string for any heights, doubles or state values it is given.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fsbeqh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(4853336250721175452L, 0.01039349936920042, 0.37933696253756655, 5770450771421738767L);
        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_fsbeqh3);
    }

    public static String buildTag(long height, double start, double flag, long state) {
        return "krbqjjiii";
    }
}
