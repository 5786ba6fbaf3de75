/*
 * Calls getNote with two longs on creation, does not keep the fixed string it returns, and then
 * shows its layout.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Scbbbdm12Activity extends Activity {
    public static String getNote(long first, long second) {
        return "qmeiiapoi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNote(-732965514555845773L, 3454315767146701240L);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_scbbbdm12);
    }
}
