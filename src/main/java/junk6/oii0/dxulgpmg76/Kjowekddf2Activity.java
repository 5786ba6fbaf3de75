/*
 * On creation it calls one static helper, discards the result, and then sets a layout. Neither
 * helper reads its parameters.
 */
package junk6.oii0.dxulgpmg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kjowekddf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName(0.21589303f,981817509,"nwik","jpgsmjy");
        setContentView(R.layout.junk6_oii0_dxulgpmg76_activity_kjowekddf2);
    }
    /**
     * Has an empty body, so it changes no state for any input.
     */
    public static void reset(double threshold, int id,String name, boolean flag) {
    }
    public static String getName(float factor,int id,String type, String category) {
        return "hndfuktoo";
    }


}
