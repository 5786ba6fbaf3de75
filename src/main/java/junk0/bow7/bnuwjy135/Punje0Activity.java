/*
 * Activity that calls isReady once and then inflates its layout. isReady always answers true, and
 * timestampFor and recordEvent ignore their inputs.
 */
package junk0.bow7.bnuwjy135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Punje0Activity extends Activity {

    public static boolean isReady(float bias, double critical, float limit) {
        return true;
    }

    public static long timestampFor(double bias, String tag, boolean id) {
        return 8713238040080488871L;
    }

    public static void recordEvent(long time, String tag, int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The answer is not used to branch, so the layout loads regardless.
        isReady(0.67991483F, 0.9538233594228175, 0.58235544F);
        setContentView(R.layout.junk0_bow7_bnuwjy135_activity_punje0);
    }
}
