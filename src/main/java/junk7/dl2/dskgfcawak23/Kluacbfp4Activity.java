/*
 * An activity that calls applyConfig before setting its content view.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kluacbfp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig("fjhslcojdf", 0.5163607f, false);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_kluacbfp4);
    }

    /**
     * Returns immediately. The string, factor and flag are not stored, so no configuration is
     * changed.
     */
    public static void applyConfig(String x, float factor, boolean flag) {
        return;
    }

}
