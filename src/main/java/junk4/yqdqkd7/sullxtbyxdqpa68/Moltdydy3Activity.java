/*
 * Calls a helper with an empty body, then inflates one fixed layout. The helper reads neither its
 * string nor its long.
 */
package junk4.yqdqkd7.sullxtbyxdqpa68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Moltdydy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is returned or changed by this call.
        Moltdydy3Activity.doNothingWithStringLong("lnxtvfpbr",8766878725581524227l
        );
        setContentView(R.layout.junk4_yqdqkd7_sullxtbyxdqpa68_activity_moltdydy3);
    }

    public static void doNothingWithStringLong(String paramString, long paramLong) {
    }

}
