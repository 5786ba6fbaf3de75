/*
 * Creates a screen from one layout resource. Its static helpers ignore any arguments and return
 * constant literals.
 */
package junk6.oii0.dxulgpmg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Btcaddul4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded before the layout is set.
        getToken();
        setContentView(R.layout.junk6_oii0_dxulgpmg76_activity_btcaddul4);
    }

    public static String getToken() {
        return "apfxae";
    }


    public static float getScale(double factor, int size) {
        return 0.9070424f;
    }
}
