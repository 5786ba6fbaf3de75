/*
 * Displays one screen from its layout resource after calling scoreOffset, which returns the same
 * fraction on every call.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rpsffyolw3Activity extends Activity {
    public static float scoreOffset() {
        return 0.69077486F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOffset();
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_rpsffyolw3);
    }
}
