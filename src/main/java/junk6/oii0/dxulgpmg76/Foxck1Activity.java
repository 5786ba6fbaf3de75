/*
 * Displays one layout on creation, then calls a static helper and drops its result. Both helpers
 * return a fixed string whatever their arguments.
 */
package junk6.oii0.dxulgpmg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Foxck1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oii0_dxulgpmg76_activity_foxck1);
        // Runs after the layout is set, and its result is not kept.
        getMode(-1181567618,true,0.68347085f);
    }
    public static String getLabel(double threshold, boolean enabled) {
        return "jtlrk";
    }

	public static String getMode(int id, boolean active, float threshold) {
        return "shpsejwp";
    }
    
}
