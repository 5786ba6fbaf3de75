package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Idloqdt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_idloqdt3);
        // The negative argument is accepted like any other int, because the method ignores it.
        scaleIndex(-456897083);
    }

    /**
     * Constant result for every int, including negative and extreme values.
     */
    public static double scaleIndex(int unusedValue) {
        return 0.6237065903172607;
    }
}
