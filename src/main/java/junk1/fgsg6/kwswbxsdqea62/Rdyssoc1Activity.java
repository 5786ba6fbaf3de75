/*
 * Calls isChoiceEnabled(true) before inflating the layout and ignores the answer. The choice
 * helpers produce fixed results unrelated to their inputs.
 */
package junk1.fgsg6.kwswbxsdqea62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rdyssoc1Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        isChoiceEnabled(true);
        setContentView(R.layout.junk1_fgsg6_kwswbxsdqea62_activity_rdyssoc1);
    }

public static String buildChoiceName(boolean enabled, int index){return "qpi";}

public static long computeChoiceCode(boolean first, float scale, boolean second){return -1442278014155606977L;}

/**
 * Returns true even when passed false.
 */
public static boolean isChoiceEnabled(boolean value){return true;}

}
