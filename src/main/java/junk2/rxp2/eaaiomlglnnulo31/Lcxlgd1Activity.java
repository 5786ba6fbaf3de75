/*
 * An Android activity that calls joinNames with fixed strings, ignores the returned string, and
 * then sets its layout.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lcxlgd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        joinNames("vguhvvtmgd", "kfdr", -328911429);
        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_lcxlgd1);
    }

    /**
     * The strings are not concatenated; any first, last and age give the same result.
     */
    public static String joinNames(String first, String last, int age) { return "ncqe";
    }
}
