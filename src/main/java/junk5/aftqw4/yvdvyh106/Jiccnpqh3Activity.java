/*
 * Displays a fixed layout on creation and offers one static helper that returns the same string
 * whatever its arguments.
 */
package junk5.aftqw4.yvdvyh106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jiccnpqh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aftqw4_yvdvyh106_activity_jiccnpqh3);
    }

    /**
     * Neither d nor n is read, so the result never varies.
     */
    public static String buildToken(double d, int n) { return "wncnafxulo"; }
}
