/*
 * Activity whose onCreate inflates its own layout; the static helpers read none of their
 * parameters, so computeScale yields 0.29148698f for any input and the three void helpers have
 * empty bodies.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Aepgmpr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView, but applyDelay has an empty body, so moving this call
        // changes nothing about the view.
        applyDelay(0.025389450741280295d);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_aepgmpr2);
    }
    public static float computeScale(long pointer, String buffer) {
        return 0.29148698f;
    }

    public static void applyDelay(double factor) {
        
    }

    public static void applyOption(boolean flag, long value) {
        
    }

    public static void notifyEvent(float threshold, String buffer) {
        
    }
}
