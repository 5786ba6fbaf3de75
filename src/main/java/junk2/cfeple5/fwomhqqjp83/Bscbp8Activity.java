/*
 * Activity whose onCreate calls a static token helper and then inflates its layout. The five
 * helpers each return a fixed long or double and read none of their parameters.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bscbp8Activity extends Activity {

    /**
     * Null offset or limit strings are accepted, as neither is dereferenced.
     */
    public static long sampleKey(double margin, double mean, String offset, String limit) {
        long task = -8587633639915846206L;
        return task;
    }

    public static double sampleMargin(long level, boolean id) {
        return 0.7253346517836625;
    }

    public static double sampleBias(long rate, float task, String rate2) {
        return 0.6761440719961512;
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double sampleNoise() {
        return 0.9212531178552682;
    }

    /**
     * Yields one negative long for every score, task and offset, so distinct inputs cannot be told
     * apart by the result.
     */
    public static long computeToken(int score, double task, boolean offset) {
        return -755044705412275388L;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        computeToken(140981851, 0.12800403575670305, false);
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_bscbp8);
    }
}
