package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gwxxvtg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored here.
        isCalibrated();
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_gwxxvtg2);
    }

    /**
     * Always false; there is no state that could make this report true.
     */
    public static boolean isCalibrated() {
        return false;
    }

}
