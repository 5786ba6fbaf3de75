/*
 * Android screen that inflates its layout and then calls blendScore. isActive returns true,
 * rateFor and blendScore return fixed numbers, and none of the three reads its arguments, so
 * blendScore gives the same float for any retry, range or scale.
 */
package junk4.radjbl3.xcudg133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yhgraguwv4Activity extends Activity {
    public static boolean isActive(long seed, int retry) {
        return true;
    }

    public static double rateFor(boolean strict, String locale, boolean debug, int retry) {
        return 0.008083272630785676;
    }

    public static float blendScore(int retry, float range, float scale) {
        return 0.6675706f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_radjbl3_xcudg133_activity_yhgraguwv4);
        blendScore(2107386580, 0.22791266f, 0.19217432f);
    }
}
