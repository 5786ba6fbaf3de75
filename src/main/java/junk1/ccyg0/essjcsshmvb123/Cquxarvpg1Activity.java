/*
 * Shows one screen by inflating its layout in onCreate after calling readScale. Each static helper
 * here returns a fixed constant and ignores its arguments, and the class keeps no shared state.
 */
package junk1.ccyg0.essjcsshmvb123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cquxarvpg1Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; if it is skipped, the framework throws
        // when the activity starts.
        super.onCreate(savedInstanceState);
        
        // readScale takes no input and touches no view, so it can run before setContentView.
        float s2 = readScale();
        
        
        setContentView(R.layout.junk1_ccyg0_essjcsshmvb123_activity_cquxarvpg1);
    }
    /**
     * Returns the same long for every combination of arguments, including a null arg3.
     */
    public static long hashValue (
        int arg1, double arg2, String arg3, double arg4
    ) {
        return -4316318082543158339L;
    }
    public static float scaleValue(
        int arg1
    ) {
        return 0.6852603F;
    }
    public static boolean isEnabled(
    ) {
        return false;
    }
    public static float readScale(
    ) {
        return 0.14960307F;
    }
    public static float computeRatio(
        String arg1
    ) {
        return 0.19211352F;
    }
}
