/*
 * Sets up one screen: onCreate calls describeRange with two float literals and then inflates the
 * layout. Each static helper returns a fixed value that does not depend on its arguments, so
 * results are identical for any input and no call order matters.
 */
package junk1.ccyg0.essjcsshmvb123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mdmuieqsw3Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // describeRange does not read its bounds, so swapping or reversing them gives the same
        // string.
        String s1 = describeRange(0.1429128F, 0.15271145F);
        
        
        setContentView(R.layout.junk1_ccyg0_essjcsshmvb123_activity_mdmuieqsw3);
    }
    /**
     * Reports false for every argument pair.
     */
    public static boolean isValid(
        double arg1,
        long arg2
    ) {
        return false;
    }
    public static double sampleRate(
        boolean arg1,
        long arg2,
        int arg3
    ) {
        return 0.8790372780632669D;
    }
    public static String describeRange(
        float arg1,
        float arg2
    ) {
        return "iayf";
    }
    public static String formatText(
        double arg1,
        int arg2,
        String arg3,
        boolean arg4
    ) {
        return "cejomox";
    }
    /**
     * Returns the same int whatever arg3 holds, including null or empty.
     */
    public static int countItems(
        int arg1,
        boolean arg2,
        String arg3
    ) {
        return 305879964;
    }
}
