/*
 * An Android screen that computes a token on creation and then sets one layout. Each static helper
 * ignores its arguments and returns a constant.
 */
package junk6.pages.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TokenActivity extends Activity {
    public static float computeScale(float ratio, double factor) {
        return 0.4716788f;
    }

    public static String buildCode(double price, boolean negative) {
        return "yvy";
    }

    public static long computeToken(boolean reset, boolean validate, boolean save) {
        return 5874925359959261410L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned token is discarded, and passing all flags as false gives the same result as
        // any other flag combination.
        computeToken(false, false, false);
        setContentView(R.layout.junk6_xywh3_mqerrinnkcgm18_activity_lkqaddgo6);
    }
}
