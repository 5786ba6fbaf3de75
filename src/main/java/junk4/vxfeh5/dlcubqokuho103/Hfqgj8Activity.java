/*
 * Calls a static helper, then inflates one fixed layout. Each helper returns a fixed long and
 * ignores its arguments.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hfqgj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but the order has no visible effect, because the helper only
        // returns a constant and the result is dropped.
        Hfqgj8Activity.getFixedLongFromString("mncfepwxkm");
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_hfqgj8);
    }

    public static long getFixedLongFromDoubles(long paramLong, double paramDouble1, double paramDouble2, double paramDouble3) {
        return -5649382416362787691l;
    }

    public static long getFixedLongFromInt(int paramInt) {
        return 7534182832434806920l;
    }

    public static long getFixedLongFromString(String paramString) {
        return 6465363868935553374l;
    }

}
