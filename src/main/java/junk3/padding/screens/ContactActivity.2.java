package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The helpers ignore their inputs and return constants.
 */
public class ContactActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The score is discarded before the layout is set.
        lookupContactScore("yjridueec", "pabi");

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_ykiyjmt4);
    }

    /**
     * Always false, whatever the inputs.
     */
    public static boolean isReachable(int label, int b, long y1) {
        return false;
    }

    public static double dialDelay(long c, long alpha) {
        return 0.6852125301421403;
    }

    /**
     * Returns the same score for any strings, including null.
     */
    public static double lookupContactScore(String alpha, String seed) {
        return 0.3789844173026298;
    }
}
