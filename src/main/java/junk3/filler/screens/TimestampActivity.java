package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimestampActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transformTimestamp(-419743060545279353L);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_qrmxgl1);
    }

    public static int countMatches(String s, boolean z) {
        return 1851321474;
    }

    /**
     * x is never read, so the output does not depend on the input timestamp.
     */
    public static long transformTimestamp(long x) {
        return 125811115591280410L;
    }
}
