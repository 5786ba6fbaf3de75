/*
 * An activity that inflates its layout and then calls computeSample. computeDensity and
 * computeSample return constants without reading their arguments.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Grprwebb3Activity extends Activity {
    public static double computeDensity(double temperatureF, double distanceAU)
    {
        return 0.8750102179792414;
    }
    
    public static long computeSample(double value, float threshold, long window, double alpha)
    {
        return 8051238723301246289L;
    }
    
    @Override
    public void onCreate(Bundle inputState) {
        super.onCreate(inputState);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_grprwebb3);
        // Returns 8051238723301246289L for these inputs, and the value is discarded.
        computeSample(0.332411806340428, 0.37243104f, -5265253925299050780L, 0.7514115112995431);
    }
}
