/*
 * Activity that calls formatPrice and then inflates its layout; formatPrice returns a fixed string
 * without reading its limit, delay, marker or token.
 */
package junk4.tbfr7.xqlcmprrim158;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jhgasvavr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is not kept.
        formatPrice(0.3595658109917882d, -1920146174, 0.94815075f, 0.7360953f);
        setContentView(R.layout.junk4_tbfr7_xqlcmprrim158_activity_jhgasvavr3);
    }
    public static String formatPrice(double limit, int delay, float marker, float token) {
        return "olpvf";
    }
}
