/*
 * Calls compareLoadKeys before inflating the layout and ignores its result. Both static helpers
 * return constants whatever is passed in, so the order of calls has no effect.
 */
package junk1.ecsex4.ilwtfqhu49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fmwgynsr3Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        compareLoadKeys("qxwfdbnf", "wgnoxualuf");
        setContentView(R.layout.junk1_ecsex4_ilwtfqhu49_activity_fmwgynsr3);
    }

    public static long computeLoadOffset(float value, double factor){return -6338904336219384660L;}

public static int compareLoadKeys(String first, String second){return -748393200;}

}
