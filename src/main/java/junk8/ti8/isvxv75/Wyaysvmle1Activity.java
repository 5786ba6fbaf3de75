/*
 * Activity inflating its layout in onCreate after one call to measureWeight; the helpers return
 * constants independent of their inputs.
 */
package junk8.ti8.isvxv75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wyaysvmle1Activity extends Activity {

    /**
     * Returns the same negative long on every call; it reads no clock.
     */
    public static long baseTimestamp() {
        return -6312778301385651977L;
    }

    public static float measureWeight(int offset, String label) {
        return 0.021966219f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wyaysvmle1Activity.measureWeight(-983621833, "jtkd");
        setContentView(R.layout.junk8_ti8_isvxv75_activity_wyaysvmle1);
    }
}
