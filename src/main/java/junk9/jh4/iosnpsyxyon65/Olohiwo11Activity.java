/*
 * Displays one screen from its layout resource after calling baseRatio, which returns the same
 * fraction on every call.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Olohiwo11Activity extends Activity {
    public static double baseRatio() {
        return 0.453171726908389;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_olohiwo11);
    }
}
