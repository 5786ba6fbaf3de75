/*
 * Shows one screen; onCreate calls getColor and discards the int before setting the layout. The
 * five static helpers keep no state: each returns a fixed literal of its declared type and never
 * reads its parameters, so repeated calls with any arguments agree.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen0Activity extends Activity {

    public static String getName(String seed, int level, double ratio, String category) {
        return "dfyldqdja";
    }

    public static long getDuration(float min) {
        return -5484337470014994765L;
    }

    public static int getColor() {
        return 1605375956;
    }

    public static boolean isSelected(boolean active, boolean flag) {
        return true;
    }

    public static float getScale(String seed, boolean flag, long duration) {
        return 0.34255582f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColor();
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_hqxwqen0);
    }
}
