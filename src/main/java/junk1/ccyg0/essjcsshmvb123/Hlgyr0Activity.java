/*
 * Inflates its layout in onCreate after getting a name from buildName. Like roundValue, buildName
 * returns a constant regardless of input.
 */
package junk1.ccyg0.essjcsshmvb123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hlgyr0Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String s1 = buildName(
        );
        
        
        setContentView(R.layout.junk1_ccyg0_essjcsshmvb123_activity_hlgyr0);
    }
    /**
     * Does no rounding on arg1: every input, including NaN or infinity, yields the same double.
     */
    public static double roundValue (
        double arg1
    ) {
        return 0.04537851969209328D;
    }
    public static String buildName (
    ) {
        return "huuoplnaw";
    }
}
