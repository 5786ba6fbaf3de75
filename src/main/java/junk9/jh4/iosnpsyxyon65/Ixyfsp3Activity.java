/*
 * Displays one screen from its layout resource after calling codeFor, which returns the same
 * integer whatever level it is given.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ixyfsp3Activity extends Activity {
    public static int codeFor(double level_in) {
        return 143414953;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(0.049701462815585185);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_ixyfsp3);
    }
}
