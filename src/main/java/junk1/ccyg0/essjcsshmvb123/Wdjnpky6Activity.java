/*
 * Inflates its layout, then calls pickRatio with three literals. pickRatio, scaleTotal and
 * selectCode each return one fixed value whatever the input, and the class has no fields.
 */
package junk1.ccyg0.essjcsshmvb123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wdjnpky6Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk1_ccyg0_essjcsshmvb123_activity_wdjnpky6);
        // pickRatio has no side effects, so this call leaves the activity exactly as
        // setContentView left it.
        pickRatio(
            0.67379993F,
            0.9948327504639163D,
            0.7880180355323538D
        );
    }
    public static float pickRatio(
        float arg1,
        double arg2,
        double arg3
    ) {
        return 0.34665507F;
    }
    /**
     * No arithmetic is done on arg1, so large totals cannot overflow; the result is a constant.
     */
    public static long scaleTotal(
        long arg1,
        String arg2,
        double arg3,
        float arg4
    ) {
        return 3312144542344129845L;
    }
    public static int selectCode(
    ) {
        return 2143228389;
    }
}
