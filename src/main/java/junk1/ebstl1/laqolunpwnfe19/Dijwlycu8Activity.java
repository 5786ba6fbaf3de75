/*
 * Passes three literals to logMetric, then inflates the layout. logMetric and reset have empty
 * bodies and sampleWeight returns a constant, so nothing is recorded or shared between calls.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dijwlycu8Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // logMetric does nothing with its arguments, so it can run before the content view exists.
        logMetric(
            1685234617197974528L,
            0.4319220146115924D,
            -526703843
        );
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_dijwlycu8);
    }
    public static void logMetric (
        long arg1,
        double arg2,
        int arg3
    ){}
    public static float sampleWeight(
        boolean arg1,
        long arg2,
        int arg3
    ) {
        return 0.4907937F;
    }
    /**
     * Empty body: this class holds no state for it to clear.
     */
    public static void reset(
    ){}
}
