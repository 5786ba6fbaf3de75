/*
 * An activity that inflates its layout before calling computeWeight and discards the double it
 * returns. gainFor, computeWeight and pickIndex each return a fixed literal and read none of their
 * parameters, so their output never changes.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ybpki11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_ybpki11);

        computeWeight(-1255695638, "kuy", 0.41235097233230456, false);
    }
    public static float gainFor(boolean flag) {
        return 0.61005294F;
    }

    public static double computeWeight(int index, String label, double ratio, boolean flag) {
        return 0.8898495600825213;
    }

    public static int pickIndex(int index, boolean flag, String label, String tag) {
        return 916690631;
    }

}
