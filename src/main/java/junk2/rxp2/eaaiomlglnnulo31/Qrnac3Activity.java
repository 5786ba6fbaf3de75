/*
 * An Android activity that calls mapCoefficient with fixed arguments, discards the long it
 * returns, and then sets its layout.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qrnac3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapCoefficient(0.992946610946292, false, 0.3439904205677412);
        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_qrnac3);
    }

    /**
     * ratio, enabled and value are not read, so each call gives the same long.
     */
    public static long mapCoefficient(double ratio, boolean enabled, double value) { return 6975161702191160228L;
    }
}
