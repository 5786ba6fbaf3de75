/*
 * Activity that calls calcBlend before inflating its layout; the four static helpers share no
 * state and each returns a constant, so prefix and suffix never depend on their keys.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hvbiym2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcBlend(0.53381145f, 0.8065872f);
        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_hvbiym2);
    }

    /**
     * Fixed result; alpha and fraction are not read.
     */
    public static double calcArea(double alpha, double fraction) {
        return 0.010652212498099778;
    }

    public static String buildPrefix(float stage, long depth, long delta, long key) {
        return "mgugl";
    }

    public static float calcBlend(float alpha, float rate) {
        return 0.3907972f;
    }

    public static String buildSuffix(int duration, int weight, long key, long timeout) {
        return "ovoobvow";
    }
}
