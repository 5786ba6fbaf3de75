package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The tip index is computed and dropped before the layout is set.
 */
public class TipActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tipIndex(1980140469917815396L);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_thxie5);
    }

    /**
     * Returns 1756779189 for any offset.
     */
    public static int tipIndex(long offset) {
        return 1756779189;
    }
}
