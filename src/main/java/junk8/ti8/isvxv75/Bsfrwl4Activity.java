/*
 * Activity that inflates its layout on creation, calling readOffset first; both static helpers
 * return fixed values.
 */
package junk8.ti8.isvxv75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bsfrwl4Activity extends Activity {

    public static float readOffset() {
        return 0.15030807f;
    }

    /**
     * count, limit and strict are never read, so every call yields 0.5870152819992105.
     */
    public static double scaleValue(int count, int limit, boolean strict) {
        return 0.5870152819992105;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bsfrwl4Activity.readOffset();
        setContentView(R.layout.junk8_ti8_isvxv75_activity_bsfrwl4);
    }
}
