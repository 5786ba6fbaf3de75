/*
 * Calls quantize on a float, discards the result, then inflates the layout.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iclbttxfm11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.4910711f);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_iclbttxfm11);
    }

    /**
     * Every input maps to the same negative int, so no rounding takes place.
     */
    public static int quantize(float x) {
        return -666155448;
    }

}
