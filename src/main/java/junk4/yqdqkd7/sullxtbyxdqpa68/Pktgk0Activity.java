/*
 * Inflates a fixed layout after calling one helper. Of the five static helpers, four return a
 * constant int, string, long or float and one does nothing, and all of them ignore their
 * arguments.
 */
package junk4.yqdqkd7.sullxtbyxdqpa68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pktgk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two longs, a string and an int are passed. The long it returns is dropped before the
        // layout is set.
        Pktgk0Activity.getFixedLongFromMixedArgs(3566838769822173732l, "veaceioh", -7084227229169556895l, -1872748657
        );
        setContentView(R.layout.junk4_yqdqkd7_sullxtbyxdqpa68_activity_pktgk0);
    }

    public static void doNothing() {
    }

    public static int getFixedIntNoArgs() {
        return 32255639;
    }

    public static String getFixedStringFromInt(int paramInt) {
        return "egskvj";
    }

    public static long getFixedLongFromMixedArgs(long paramLong1, String paramString, long paramLong2, int paramInt) {
        return 8537515725609078384l;
    }

    public static float getFixedFloatFromStrings(String paramString1, String paramString2, boolean paramBoolean) {
        return 0.9929427f;
    }

}
