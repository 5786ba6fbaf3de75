/*
 * Android screen that computes a token with computeToken and then inflates its layout. The token
 * is the same fixed long for any pair of flags and is not kept.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jhjrtyv8Activity extends Activity {
    public static long computeToken(boolean level, boolean result) {
        return 3972355689632807570L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(false, false);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_jhjrtyv8);
    }

}
