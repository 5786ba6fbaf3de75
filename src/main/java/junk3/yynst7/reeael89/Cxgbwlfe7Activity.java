/*
 * Calls getChecksum with three longs during onCreate and then shows its layout. getChecksum
 * returns one literal without combining its inputs, and the result is not kept.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cxgbwlfe7Activity extends Activity {
    public static String getPrefix(boolean enabled, double value, String label) {
        return "eixv";
    }

    public static long getChecksum(long first, long second, long third) {
        return 7938418483800037788L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChecksum(5382786849018531943L, 6730081777724632934L, -8672019286629574713L);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_cxgbwlfe7);
    }
}
