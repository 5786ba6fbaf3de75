/*
 * An Android screen whose onCreate calls getBias and keeps nothing from it before showing its
 * layout. Both static helpers return literals that do not depend on their arguments.
 */
package junk3.vry7.drwwrbv30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lxipsk7Activity extends Activity {
    public static float getBias(double value, String label, double bias) {
        return 0.7630805f;
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean isVisible(int alpha, float scale, double ratio, int step) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias(0.6812365851680916, "hqqb", 0.5068204888207336);
        setContentView(R.layout.junk3_vry7_drwwrbv30_activity_lxipsk7);
    }
}
