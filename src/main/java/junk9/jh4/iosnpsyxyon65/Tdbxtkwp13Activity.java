/*
 * Displays one screen from its layout resource; applyScale has an empty body, while baseStamp and
 * measureSpan return fixed numbers whatever they are passed.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tdbxtkwp13Activity extends Activity {
    public static long baseStamp() {
        return -5054298276044176388L;
    }

    public static void applyScale(double idx, int min_in, float bound) {
    }

    public static float measureSpan(long amount, double idx_in, float a_in, long salt) {
        return 0.66028386F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyScale changes no state, so calling it before setContentView has no effect on the
        // screen.
        applyScale(0.3868421552555583, 623571162, 0.681974F);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_tdbxtkwp13);
    }
}
