/*
 * Shows one screen: onCreate calls the base setup, then the amount helper, then sets the content
 * view from the layout resource.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Opxaqde3Activity extends Activity {
    public static double computeAmount(float gain, long amount, String extra) { return 0.9642310527993044d; }

    /**
     * Has no body, so any offset, size or flag leaves nothing changed.
     */
    public static void resetState(long offset, double size, boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Opxaqde3Activity.computeAmount(0.13337559f, 4974324259571917654L, "uef");



        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_opxaqde3);
    }
}
