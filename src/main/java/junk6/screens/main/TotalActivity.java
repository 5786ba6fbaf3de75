/*
 * An Android screen that computes a total on creation and then sets one layout. Its three static
 * helpers ignore their arguments and return constants.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TotalActivity extends Activity {
    /**
     * A null or empty input gives the same count as any other, because the string is never
     * examined.
     */
    public static int countMatches(boolean visible, double limit, String input) {
        return -1183596724;
    }

    public static String buildKey(float scale, float max, int count, long offset) {
        return "muybdkhk";
    }

    public static int computeTotal(float offset, long limit, float count) {
        return -2041174688;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.7415715f, 5732218737898930314L, 0.19955736f);
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_wmtll6);
    }
}
