/*
 * Builds a tag string from two doubles in onCreate, then inflates the layout. Each static helper
 * returns a constant that does not depend on its arguments: isActive gives true and buildTag gives
 * the same string on every call.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fdwhw2Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String s1 = buildTag(0.2257821820187147D, 0.24004603228722D);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_fdwhw2);
    }
    public static boolean isActive(
    ) {
        return true;
    }
    /**
     * No step count is derived from arg1 and arg2; equal, negative or NaN floats all give the same
     * int.
     */
    public static int countSteps(
        float arg1,
        float arg2
    ) {
        return 1439220681;
    }
    public static String buildTag(
        double arg1,
        double arg2
    ) {
        return "dofhm";
    }
    public static float readThreshold(
    ) {
        return 0.706244F;
    }
    /**
     * arg1 is never read, so a null label does not throw, and arg2 has no effect on the result.
     */
    public static String trimLabel(
        String arg1,
        int arg2
    ) {
        return "wwsb";
    }
}
