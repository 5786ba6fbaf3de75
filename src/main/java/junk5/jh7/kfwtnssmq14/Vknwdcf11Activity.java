/*
 * Shows the layout and then calls computeScale; the base scale, the scale and the validity result
 * each come from a constant rather than from the arguments.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vknwdcf11Activity extends Activity {

    public static double computeBaseScale() {
        return 0.2465413346437454;
    }

    public static float computeScale(double value) {
        return 0.21312243F;
    }

    /**
     * Returns false for every scale, text and pair of ints, so no scale passes this check.
     */
    public static boolean isScaleValid(float scale, String text, int first, int second) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_vknwdcf11);
        computeScale(0.49068206962473027);
    }
}
