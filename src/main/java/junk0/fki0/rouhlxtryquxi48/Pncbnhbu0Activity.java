/*
 * Calls sizeRatio, which returns a fixed float, and then inflates its layout; the ratio is not
 * applied to the view.
 */
package junk0.fki0.rouhlxtryquxi48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pncbnhbu0Activity extends Activity {

    public static float sizeRatio() {
        return 0.919161F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeRatio();
        setContentView(R.layout.junk0_fki0_rouhlxtryquxi48_activity_pncbnhbu0);
    }
}
