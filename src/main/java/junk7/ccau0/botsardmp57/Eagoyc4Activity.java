/*
 * An activity that calls getOffset before inflating its layout and keeps nothing from it. The
 * other static helpers return fixed booleans or do nothing.
 */
package junk7.ccau0.botsardmp57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eagoyc4Activity extends Activity {
    /**
     * Returns false for every input.
     */
    public static boolean checkState(boolean x, int count, long time, float factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk7_ccau0_botsardmp57_activity_eagoyc4);
    }

    public static void applyDelta(double x) {
        return;
    }

    /**
     * Returns true even when x and other differ, since neither is compared.
     */
    public static boolean isMatch(long x, long other, String text, float factor) {
        return true;
    }

    public static double getOffset() {
        return 0.3421103245271079;
    }

}
