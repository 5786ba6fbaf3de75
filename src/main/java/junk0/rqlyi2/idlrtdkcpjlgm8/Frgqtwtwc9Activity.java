/*
 * An activity whose onCreate passes constant arguments to computeLoad, ignores the result and then
 * sets its layout. computeLoad returns the same double for any label, index, stamp or ratio.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Frgqtwtwc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLoad("sctxie", -2018007812, -3696236958159857880L, 0.3402531054420772);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_frgqtwtwc9);
    }
    public static double computeLoad(String label, int index, long stamp, double ratio) {
        return 0.401298598565359;
    }

}
