/*
 * Activity that calls dispatchAction, a static method with an empty body, and then inflates its
 * layout.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wupogl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the three arguments is read, so the call has no effect.
        dispatchAction(0.47788727f, 2293349747412856688L, "ebrcyxb");
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_wupogl7);
    }
    public static void dispatchAction(float value, long pointer, String mode) {
        
    }
}
