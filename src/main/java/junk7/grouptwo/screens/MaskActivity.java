/*
 * Screen that calls computeMask before inflating its layout and drops the result.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MaskActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(-716763392, true, false, false);
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_cwqbtdli8);
    }

    /**
     * Returns one fixed long for any pressure and every combination of the three flags, so no bit
     * of the result depends on input.
     */
    public static long computeMask(int pressure,boolean isEnabled,boolean isEnabled2,boolean isEnabled3){
        return 13548182619184829L;
    }
}
