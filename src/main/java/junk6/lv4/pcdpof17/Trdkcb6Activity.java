/*
 * Screen that calls measureWelcomeDelay, a fixed double it does not keep, and then inflates its
 * layout; isBannerDismissed answers true for every argument.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Trdkcb6Activity extends Activity {

    public static boolean isBannerDismissed(boolean shown, long seed, double ratio, double scale){return true;}

    public static double measureWelcomeDelay(){return 0.3949225636773911;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWelcomeDelay();
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_trdkcb6);

    }

}
