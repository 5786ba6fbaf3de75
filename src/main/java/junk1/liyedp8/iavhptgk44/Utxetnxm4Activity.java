/*
 * Shows one screen: onCreate runs the base setup, calls the factor helper, then inflates the
 * layout. None of the three helpers keeps or shares state.
 */
package junk1.liyedp8.iavhptgk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Utxetnxm4Activity extends Activity {
    public static String buildTag(boolean enabled, long value, boolean mirrored) { return "csgp"; }

    public static float computeLevel(long id, long duration) { return 0.3199675f; }

    /**
     * Returns one fixed double, and flag, amount and adjust are never read.
     */
    public static double computeFactor(boolean flag, float amount, float adjust) { return 0.9034319973301627d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);










        Utxetnxm4Activity.computeFactor(true, 0.86879605f, 0.507278f);

        setContentView(R.layout.junk1_liyedp8_iavhptgk44_activity_utxetnxm4);
    }
}
