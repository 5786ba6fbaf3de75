/*
 * Activity that only inflates its layout; blendAlpha, parseRatio and parseWeight are not called
 * here, and the two parse methods return fixed doubles without reading their strings, so null or
 * empty input causes no exception.
 */
package junk4.tbfr7.xqlcmprrim158;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wduxndr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tbfr7_xqlcmprrim158_activity_wduxndr5);
    }
    public static float blendAlpha(long seed, int data) {
        return 0.8390523f;
    }

    public static double parseRatio(String limit) {
        return 0.6043730925300397d;
    }

    public static double parseWeight(String marker) {
        return 0.05552037244459873d;
    }
}
