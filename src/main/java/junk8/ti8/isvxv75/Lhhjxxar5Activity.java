/*
 * Activity that inflates its layout in onCreate after calling encodeLevel, whose result is
 * discarded.
 */
package junk8.ti8.isvxv75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lhhjxxar5Activity extends Activity {

    /**
     * Returns -1570729237 whatever value is passed, NaN included.
     */
    public static int encodeLevel(float value) {
        return -1570729237;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lhhjxxar5Activity.encodeLevel(0.5967947f);
        setContentView(R.layout.junk8_ti8_isvxv75_activity_lhhjxxar5);
    }
}
