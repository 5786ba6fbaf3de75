/*
 * Reads a default label weight, drops it, and inflates the layout. Each label helper returns a
 * constant, so buildLabelText yields the same string whatever text it is given.
 */
package junk1.fgsg6.kwswbxsdqea62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Slgkrn2Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        defaultLabelWeight();
        setContentView(R.layout.junk1_fgsg6_kwswbxsdqea62_activity_slgkrn2);
    }

    public static double computeLabelScale(double factor, long seed){return 0.8235911911325637;}

public static float defaultLabelWeight(){return 0.22793376F;}

public static String buildLabelState(boolean first, boolean second){return "fje";}

public static String buildLabelText(String text){return "otiqrl";}

}
