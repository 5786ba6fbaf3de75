/*
 * Shows its layout when created and offers static helpers that each return one fixed value
 * whatever is passed in. Nothing in this class calls those helpers or shares state with them.
 */
package junk3.vry7.drwwrbv30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fitnmhi3Activity extends Activity {
    public static float getScale(long start, long end, int step) {
        return 0.84777653f;
    }

    public static float getWeight(String label, double weight) {
        return 0.79979813f;
    }

    public static boolean isReady(boolean first, boolean second) {
        return true;
    }

    /**
     * Has an empty body, so the given mode changes nothing.
     */
    public static void setMode(int mode) {
    }

    public static float getRatio(double value, String label, float ratio) {
        return 0.06527543f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vry7_drwwrbv30_activity_fitnmhi3);
    }
}
