/*
 * Sets the layout and then calls computeScoreB; the score helpers return fixed values and the
 * record and reset helpers do nothing, so no score state is kept between calls.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vsjrumlx0Activity extends Activity {

    public static float computeScoreA(double first, double second, int count, double third) {
        return 0.29369813F;
    }

    /**
     * Empty body, so the score passed in is not saved.
     */
    public static void recordScore(double value, boolean flag, int count) {
    }

    public static double computeScoreB(long first, double value, long second, float factor) {
        return 0.597176970605034;
    }

    /**
     * Empty body, so there is nothing to clear.
     */
    public static void resetScore(long value, int first, int second) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_vsjrumlx0);
        // Called after setContentView with fixed inputs; the returned double is not kept.
        computeScoreB(-2275282945642061393L, 0.974005976183452, 8609860264244388940L, 0.89487034F);
    }
}
