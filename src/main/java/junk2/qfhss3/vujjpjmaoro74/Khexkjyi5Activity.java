/*
 * An Android activity that calls weighOffset before inflating its layout and drops the returned
 * float. Its four static helpers hold no state; each one returns a fixed value or does nothing,
 * whatever its arguments.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Khexkjyi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighOffset(true, -1842246973932497564L, 0.36812374208386445);

        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_khexkjyi5);
    }

    public static float weighOffset(boolean flag, long offset, double ratio) { return 0.31948417F;
    }

    public static boolean checkLimit(int limit, float threshold) { return true;
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void applyGain(float gain, boolean enabled, float offset) {}

    public static String buildLabel(boolean enabled, double ratio, int index) { return "btiolxkbsi";
    }
}
