/*
 * Shows one screen by inflating its layout in onCreate, then calls fixedRatio and drops the
 * result.
 */
package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cgyobmufg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_cgyobmufg5);
        fixedRatio("pndjcp");
    }

    /**
     * Returns the same constant for any argument, including null.
     */
    public static double fixedRatio(String unusedValue) {
        return 0.7750730552945341;
    }

    public static double unusedRatio(long unusedA, String unusedB) {
        return 0.5609229658869107;
    }
}
