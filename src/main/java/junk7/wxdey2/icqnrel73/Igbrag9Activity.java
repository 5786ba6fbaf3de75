package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Igbrag 9 activity.
 */
public class Igbrag9Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result discarded; no effect on the screen.
        readAlpha();

setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_igbrag9);
    }

    /**
     * Read alpha float.
     *
     * @return the float
     */
    public static float readAlpha() {
        // Always this float.
        return 0.7513642f;
    }
}
