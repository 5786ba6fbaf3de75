/*
 * Displays one screen from its layout resource; applyUpdate and applyOffset have empty bodies, and
 * readStamp and isReady return the same value for any input.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Enymilp10Activity extends Activity {
    public static void applyUpdate(long factor, int limit_in, long random_in, float rate) {
    }

    public static long readStamp(float num_in) {
        return -1557484810727171758L;
    }

    public static void applyOffset(float input_in, int index_in, float key_in) {
    }

    public static boolean isReady(float result, int level, long salt_in, boolean offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns true for these arguments as for any others, and the layout is set only
        // after it returns.
        isReady(0.9972007F, 1225549886, -6785848394548339501L, false);
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_enymilp10);
    }
}
