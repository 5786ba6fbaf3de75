/*
 * Only inflates a fixed layout on creation. onCreate calls none of the static helpers, which
 * return a constant long, return false, or do nothing.
 */
package junk4.yqdqkd7.sullxtbyxdqpa68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lsudyehy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yqdqkd7_sullxtbyxdqpa68_activity_lsudyehy4);
    }

    public static long getFixedLongNoArgs() {
        return 3503773550025951891l;
    }

    public static boolean isFalseFromString(String paramString, int paramInt, boolean paramBoolean, int paramInt2) {
        return false;
    }

    /**
     * The body is empty, and all four arguments are ignored.
     */
    public static void doNothingWithBooleanLong(boolean paramBoolean1, long paramLong, double paramDouble, boolean paramBoolean2) {
    }

}
