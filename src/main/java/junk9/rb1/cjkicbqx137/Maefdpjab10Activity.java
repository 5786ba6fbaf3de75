/*
 * Shows one screen: onCreate calls computeLevel, discards the constant float, then inflates its
 * layout. The other helpers return fixed values or have empty bodies, and the class has no static
 * field, so resetState and applyFilter change nothing.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Maefdpjab10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.9352107793316286, 0.5548627F, -512367640);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_maefdpjab10);
    }
    public static float computeLevel(double scale, float ratio, int limit)
    {
        return 0.2437957F;
    }

    public static float scoreValue(String radius, long step, double scale)
    {
        return 0.88196486F;
    }

    public static void resetState()
    {

    }

    public static void applyFilter(boolean value, float radius)
    {

    }

    /**
     * Always false; no state backs the answer.
     */
    public static boolean isActive()
    {
        return false;
    }

}
