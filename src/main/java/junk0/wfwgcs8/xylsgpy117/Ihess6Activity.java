/*
 * Activity that runs one blending helper with fixed inputs before inflating its layout; the helper
 * returns the same double whatever its four arguments are.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ihess6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.42910446558379056, false, 884785230, 0.09256397249778803);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_ihess6);
    }

    public static double blendValues(double a, boolean pickFirst, int noise, double weight) {
        return 0.9419123248374177;
    }
}
