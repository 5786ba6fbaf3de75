/*
 * An Activity whose onCreate calls adjustDuration with fixed arguments, discards the result, then
 * inflates its layout; both static methods return constant longs whatever their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DurationActivity extends Activity {

    public static long getDelay(float base) {
        return -1131304271084811659L;
    }

    public static long adjustDuration(boolean flag, long seed) {
        return -7586190529033555384L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustDuration(false, -6185706542476849677L);
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_lqjviu7);
    }
}
