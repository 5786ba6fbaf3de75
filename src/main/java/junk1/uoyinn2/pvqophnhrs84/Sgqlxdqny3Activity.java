/*
 * Calls adjustBias before inflating the layout in onCreate; adjustBias returns 0.1261853f whatever
 * flag and bias it gets and reads no fields.
 */
package junk1.uoyinn2.pvqophnhrs84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sgqlxdqny3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBias(true, 0.06723082f);
        setContentView(R.layout.junk1_uoyinn2_pvqophnhrs84_activity_sgqlxdqny3);
    }

    public static float adjustBias(boolean flag, float bias) {
        return 0.1261853f;
    }
}
