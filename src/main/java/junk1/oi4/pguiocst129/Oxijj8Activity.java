/*
 * Shows one layout: onCreate runs the base setup, calls computeShift, then sets the content view.
 * The five helpers share no fields.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oxijj8Activity extends Activity {
    /**
     * Returns a fixed float, and a null label is never dereferenced.
     */
    public static float computeIntensity(boolean enabled, String label, boolean flag, long token) { return 0.017017305f; }

    public static float computeShift(String label, double size, double value) { return 0.072766185f; }

    public static float computePressure(int timeout, int score, String extra, float delta) { return 0.9394908f; }

    /**
     * Has an empty body, so no counter is reset.
     */
    public static void resetCounters() {}

    /**
     * Returns true for every alias and threshold, a null alias included.
     */
    public static boolean isMatched(String alias, float threshold) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Oxijj8Activity.computeShift("vuj", 0.5831025865668074d, 0.17319311219183942d);




        setContentView(R.layout.junk1_oi4_pguiocst129_activity_oxijj8);
    }
}
