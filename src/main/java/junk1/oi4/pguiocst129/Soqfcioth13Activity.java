/*
 * Shows one layout: onCreate runs the base setup, calls computeCapacity, then sets the content
 * view.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Soqfcioth13Activity extends Activity {
    /**
     * Returns the same fixed negative int on each call.
     */
    public static int computeCapacity() { return -108026974; }

    /**
     * Returns one literal, and base, source and key are never read.
     */
    public static String buildHeader(long base, long source, String key) { return "nglqcyds"; }

    public static double computeDuration(double radius, long budget, int volume) { return 0.6631270400455938d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Soqfcioth13Activity.computeCapacity();


        setContentView(R.layout.junk1_oi4_pguiocst129_activity_soqfcioth13);
    }
}
