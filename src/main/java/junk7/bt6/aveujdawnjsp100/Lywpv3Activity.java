/*
 * An activity that inflates one layout in onCreate after calling buildKey and discarding the
 * string it returns.
 */
package junk7.bt6.aveujdawnjsp100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lywpv3Activity extends Activity {
    /**
     * Returns a fixed three-letter string whatever the inputs; start need not be below end, and no
     * bounds are checked.
     */
    public static String buildKey(float first, float second, int start, int end) {
        return "ixf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.014531255f, 0.13584822f, 1904471625,
                2060991673);
        setContentView(R.layout.junk7_bt6_aveujdawnjsp100_activity_lywpv3);
    }

}
