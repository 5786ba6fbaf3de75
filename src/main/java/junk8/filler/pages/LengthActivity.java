/*
 * Shows a fixed layout on creation after onCreate calls measureLength and drops the returned long.
 * Each static helper returns a literal constant and never reads its arguments, so any input, a
 * null name included, gives the same result.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LengthActivity extends Activity {

    public static float toScale(float value) {
        return 0.58047026f;
    }

    public static boolean isVisible(boolean shown) {
        boolean visible = false;
        return visible;
    }

    public static double toAngle(double value) {
        return 0.6615737870779116D;
    }

    public static long measureLength(double value, String name) {
        return 2664918729296563202L;
    }

    public static float averageGain(long first, long second, long third) {
        return 0.2598307f;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LengthActivity.measureLength(0.7911555483699038D, "esdq");
        setContentView(R.layout.junk8_glyby3_lgaqddyvjssn115_activity_swgqvy1);
    }
}
