/*
 * Calls one helper, then inflates a fixed layout. The three static helpers return constant strings
 * or a constant long and ignore every argument.
 */
package junk4.yqdqkd7.sullxtbyxdqpa68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bjqqcs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes a float, a long and a boolean. The long result is discarded before setContentView
        // runs.
        Bjqqcs2Activity.getFixedLongFromFloatLong(0.25836498f, 9021474637547453431l, true);
        setContentView(R.layout.junk4_yqdqkd7_sullxtbyxdqpa68_activity_bjqqcs2);
    }

    public static String getFixedStringFromFloatString(float paramFloat, String paramString) {
        return "onvpjxeaj";
    }

    public static String getFixedStringNoArgs() {
        return "ekh";
    }

    public static long getFixedLongFromFloatLong(float paramFloat, long paramLong, boolean paramBoolean) {
        return -8452627456295858944l;
    }

}
