/*
 * Shows one screen: onCreate calls computeFactor and then inflates its layout. The value-returning
 * helpers give fixed literals for any arguments; for instance, computeFactor returns the same
 * float whether flag is true or false. clearCache has no effect, so the helpers can be called in
 * any order.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dpnovwfac5Activity extends Activity {

    static public float computeFactor(double value, int count, long id, boolean flag) {
        return 0.94066525f;
    }
    static public void clearCache() {
    }
    static public long getStartTime() {
        return 3094934985709545900L;
    }
    static public String buildPrefix(boolean flag) {
        return "uugckjr";
    }
    static public float getGain() {
        return 0.88336796f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.25173832109312977, -399439722, 6794091418366060111L, true);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_dpnovwfac5);
    }
}
