package junk7.uj1.jbwwklpbgjp87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Qvmha 5 activity.
 */
public class Qvmha5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
// This is the only work onCreate does after the required super call.
setContentView(R.layout.junk7_uj1_jbwwklpbgjp87_activity_qvmha5);
    }

    /**
     * Reset state.
     */
    public static void resetState() {
    }

    /**
     * Read scale float.
     *
     * @return the float
     */
    public static float readScale() {
        // Always this constant.
        return 0.87664f;
    }

    /**
     * Update limit.
     *
     * @param amount the amount
     * @param delta  the delta
     */
    public static void updateLimit(int amount, float delta) {
    }
}
