/*
 * An Activity that calls getTimeout, ignoring its result, and then inflates its layout; getTimeout
 * returns a fixed negative long and getScale a fixed float.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimeoutActivity extends Activity {

    public static long getTimeout() {
        return -251760598140691167L;
    }

    public static float getScale() {
        return 0.9557584F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_bfmxqnys0);
    }
}
