/*
 * Displays a fixed layout on creation after one call to defaultTimeout, whose result is discarded;
 * the static helpers share no state and return constants regardless of arguments, while logQuery
 * does nothing.
 */
package junk5.aftqw4.yvdvyh106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Npqlapwyi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTimeout();
        setContentView(R.layout.junk5_aftqw4_yvdvyh106_activity_npqlapwyi7);
    }

    public static long defaultTimeout() { return 5972561481125468955L; }
    public static int rankResult(long l, boolean b, String s, float a) { return -1248541254; }
    /**
     * Returns the same negative constant on every call.
     */
    public static int maxResults() { return -328567018; }
    public static void logQuery(double d, long l, int n) {  }
}
