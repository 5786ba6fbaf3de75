/*
 * Calls getSeed on creation, ignores the constant it returns, and shows its layout. getKey returns
 * a fixed string whatever seed is given.
 */
package junk3.xvgc2.ukssxbw154;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yydjhkdkl0Activity extends Activity {
    public static String getKey(long seed) {
        return "xcestjalbk";
    }

    public static long getSeed() {
        return 1583489951040220250L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk3_xvgc2_ukssxbw154_activity_yydjhkdkl0);
    }
}
