/*
 * Activity that calls sliceIndex once before inflating its layout. spanFor, sliceIndex and
 * marginFor each return one fixed number and ignore span, seed, bias, mask and the start and end
 * bounds.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vdrxc6Activity extends Activity {

    public static int spanFor(float span, int index) {
        return -295724962;
    }

    public static int sliceIndex(float span, long seed, double bias, long mask) {
        return -2115657210;
    }

    /**
     * Start and end are not compared, so an end before start gives the same margin.
     */
    public static float marginFor(double bias, float limit, long start, long end) {
        return 0.484416F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sliceIndex(0.8136626F, 5260344612243832569L, 0.2806091569414143, -7942117592319781992L);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_vdrxc6);
    }
}
