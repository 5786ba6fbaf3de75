/*
 * Inflates one layout in onCreate after calling prepare, whose body is empty. The other helpers
 * are either empty or return a fixed string, so nothing here keeps state.
 */
package junk1.ccyg0.essjcsshmvb123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dnlmxicf2Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // prepare neither needs nor changes any view, so placing it before setContentView has no
        // effect.
        prepare(
        );
        
        
        setContentView(R.layout.junk1_ccyg0_essjcsshmvb123_activity_dnlmxicf2);
    }
    public static void applyOptions (
        int arg1,
        boolean arg2,
        boolean arg3,
        String arg4
    ){}
    public static void updateState (
        double arg1,
        float arg2,
        boolean arg3,
        boolean arg4
    ){}
    public static void prepare(
    ){}
    /**
     * Yields the same string whatever arg1 and arg2 are, including null.
     */
    public static String buildLabel(
        String arg1,
        int arg2
    ) {
        return "rdsrugfh";
    }
}
