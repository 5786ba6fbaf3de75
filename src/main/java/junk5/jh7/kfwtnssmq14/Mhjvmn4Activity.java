/*
 * Shows the layout after calling computeDelay, whose result is not kept; the deadline, span and
 * delay helpers each return a fixed number for any input, so none of them reflects elapsed time or
 * the seconds passed in.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mhjvmn4Activity extends Activity {

    public static long computeDeadline(float seconds, boolean extended) {
        return 6587042296668203003L;
    }

    /**
     * Body is empty, so this call changes no timer state.
     */
    public static void resetTimer(long time, float factor) {
    }

    public static double computeSpan(float factor) {
        return 0.4595015167177955;
    }

    public static float computeDelay(boolean fast) {
        return 0.83175004F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeDelay(true);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_mhjvmn4);
    }
}
