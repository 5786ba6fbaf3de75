/*
 * onCreate asks getPriority for a value, ignores it, and then inflates the layout. getHeader,
 * getKey and getPriority return fixed literals, so all four boolean combinations passed to
 * getPriority yield the same int.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen5Activity extends Activity {

    public static String getHeader() {
        return "bdbe";
    }

    public static String getKey(float level, String role, double min, float max) {
        return "uvvjdmbe";
    }

    public static int getPriority(boolean active, boolean flag) {
        return -1844055029;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(true, false);
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_lvjiyh5);
    }
}
