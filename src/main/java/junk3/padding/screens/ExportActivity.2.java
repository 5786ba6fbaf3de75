package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Both helpers return fixed values.
 */
public class ExportActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The export size is discarded before the layout is set.
        exportSize(true, 0.0027512312F);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_srmpxr8);
    }

    /**
     * Returns a fixed negative long, ignoring both arguments.
     */
    public static long exportSize(boolean z, float beta) {
        return -6433153935316891173L;
    }

    public static float exportRatio() {
        return 0.49171388F;
    }
}
