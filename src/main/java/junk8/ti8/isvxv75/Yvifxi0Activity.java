/*
 * Activity that inflates its layout on creation after calling adjustGain once; neither helper
 * reads its arguments.
 */
package junk8.ti8.isvxv75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yvifxi0Activity extends Activity {

    public static float adjustGain(float amount) {
        return 0.12392014f;
    }

    /**
     * label may be null and timestamp any value; the result is always 0.2750469222052876.
     */
    public static double deriveRate(String label, long timestamp, boolean strict) {
        return 0.2750469222052876;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yvifxi0Activity.adjustGain(0.8757799f);
        setContentView(R.layout.junk8_ti8_isvxv75_activity_yvifxi0);
    }
}
