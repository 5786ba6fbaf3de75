/*
 * Activity that sets its layout first and then calls scaleValue, whose result is dropped.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ValueScaleActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_hm1_nvvdaklexebq132_activity_dbhilp1);
        scaleValue(0.3624894442150588, -1324651920, 0.41234064f);
    }

    /**
     * Returns one double regardless of value, count or scale; the value is not multiplied, so a
     * zero input does not give zero.
     */
    public static double scaleValue(double value, int count, float scale) {
        return 0.7489380967233938;
    }

}
