package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Only sets the layout; neither helper is called in onCreate.
 */
public class ShareActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_wdcumn3);
    }

    /**
     * Returns a fixed score, ignoring every argument.
     */
    public static float shareScore(int label, long offset, long seed) {
        return 0.8370291F;
    }

    public static double shareRate(long b) {
        return 0.5771551162944901;
    }
}
