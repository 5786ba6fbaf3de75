/*
 * Only inflates its layout in onCreate. The static math helpers are plain constant getters that
 * onCreate does not call and that read no state.
 */
package junk1.eqroe8.amgokisvoaiu151;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jdcxpsxjh0Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk1_eqroe8_amgokisvoaiu151_activity_jdcxpsxjh0);
    }

    /**
     * Ignores both flags and the text, so null text causes no error.
     */
    public static double computeMathScale(boolean first, boolean second, String text){return 0.6931148282459512;}

public static double mathBaseRatio(){return 0.2961496742505544;}

public static float mathDefaultWeight(){return 0.9500152F;}

public static double mathDefaultTotal(){return 0.1390025874704539;}

}
