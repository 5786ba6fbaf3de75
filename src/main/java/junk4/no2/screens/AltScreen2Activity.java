/*
 * Sets up one screen by calling getWidth, discarding its constant double, then inflating the
 * layout. isActive returns false for both true and false input, and the class holds no fields.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen2Activity extends Activity {

    public static boolean isActive(boolean active) {
        return false;
    }

    public static double getWidth() {
        return 0.7442031448739269;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth();
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_dwlmdmh2);
    }
}
