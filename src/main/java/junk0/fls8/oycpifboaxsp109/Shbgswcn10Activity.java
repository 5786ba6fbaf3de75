/*
 * Activity that calls pairCount before inflating its layout. pairCount returns a fixed count,
 * isEnabled and isVisible always answer false, and alphaFor ignores its bias.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Shbgswcn10Activity extends Activity {

    /**
     * Base and limit do not bound the result. For example, onCreate passes a base of 928826529,
     * above the limit of 344806741, and still gets the same count.
     */
    public static int pairCount(int base, int limit, String tag, String mode) {
        return 1229010875;
    }

    public static boolean isEnabled(String name) {
        return false;
    }

    public static float alphaFor(double bias) {
        return 0.5813929F;
    }

    public static boolean isVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairCount(928826529, 344806741, "lbqo", "bur");
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_shbgswcn10);
    }
}
