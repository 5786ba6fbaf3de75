/*
 * Inflates its layout first, then passes three literals to recordEvent. recordEvent has an empty
 * body, so the call has no observable effect.
 */
package junk1.ccyg0.essjcsshmvb123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qvmkedqi7Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk1_ccyg0_essjcsshmvb123_activity_qvmkedqi7);
        // This call does not have to follow setContentView: recordEvent reads no view and stores
        // nothing.
        recordEvent(
            0.1280046467763547D,
            0.5112303519384385D,
            6161261760393929301L
        );
    }
    public static void recordEvent (
        double arg1,
        double arg2,
        long arg3
    ){}
}
