/*
 * Inflates the layout first, then computes a ratio value it throws away. Both helpers give
 * constants, so the small float arguments have no effect on the result.
 */
package junk1.fgsg6.kwswbxsdqea62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Shedbrx3Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk1_fgsg6_kwswbxsdqea62_activity_shedbrx3);
        computeRatioValue(0.2094784255028841, 0.004441321F, 0.0080913305F);
    }

    public static String buildRatioName(long first, long second){return "fvu";}
 public static long computeRatioValue(double factor, float first, float second){return -1537914564121629845L;}


}
