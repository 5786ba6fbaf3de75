/*
 * Displays a fixed layout when created; the three static helpers are independent of the activity
 * and of each other, each returning a constant or doing nothing.
 */
package junk5.aftqw4.yvdvyh106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gnjsplxtr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aftqw4_yvdvyh106_activity_gnjsplxtr2);
    }

    public static int bonusPoints() { return -245190807; }
    /**
     * Has an empty body, so calling it with any arguments changes nothing.
     */
    public static void adjustSpacing(int a, float b, int c, int d) {  }
    public static int scoreForLevel(int n, float f) { return -1096697264; }
}
