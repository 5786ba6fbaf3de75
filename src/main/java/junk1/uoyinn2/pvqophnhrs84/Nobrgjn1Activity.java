/*
 * Inflates the layout first and then calls setThreshold in onCreate; both setThreshold and
 * clearBuffer have empty bodies, so neither changes any state.
 */
package junk1.uoyinn2.pvqophnhrs84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nobrgjn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uoyinn2_pvqophnhrs84_activity_nobrgjn1);
        setThreshold(0.013471901f);
    }

    public static void clearBuffer(int size) {
    }

    public static void setThreshold(float threshold) {
    }
}
