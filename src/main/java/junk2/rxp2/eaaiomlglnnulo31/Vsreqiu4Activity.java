/*
 * An Android activity that calls scaleOffset, ignores the double it returns, and then inflates its
 * layout.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vsreqiu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOffset(false, -1415701491, 0.03738456631438691);
        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_vsreqiu4);
    }

    /**
     * No scaling takes place; any index, including a negative one, yields the same double.
     */
    public static double scaleOffset(boolean enabled, int index, double ratio) { return 0.46412202146405457;
    }
}
