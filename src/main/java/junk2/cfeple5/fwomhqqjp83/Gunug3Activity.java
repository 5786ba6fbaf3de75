/*
 * Activity that runs a static range check before inflating its layout.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gunug3Activity extends Activity {

    /**
     * Answers false for every pair, so no rate is ever reported as in range, even when both values
     * are equal.
     */
    public static boolean isInRange(float rate, float task) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        isInRange(0.64417666F, 0.896784F);
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_gunug3);
    }
}
