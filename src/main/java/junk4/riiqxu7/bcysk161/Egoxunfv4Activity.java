/*
 * Activity that only inflates its layout in onCreate; computeToken is not called here and returns
 * 860105008051789065L whatever value, data or offset it gets.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Egoxunfv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_egoxunfv4);
    }
    public static long computeToken(float value, String data, long offset) {
        return 860105008051789065L;
    }
}
