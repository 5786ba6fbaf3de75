/*
 * Shows one layout on creation after calling buildKey and discarding its string. computeDelay and
 * buildKey each return a literal regardless of argument.
 */
package junk5.usvubm3.stlnq46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xbedvmm2Activity extends Activity {

    public static long computeDelay(long time) {
        return 8314592461724594649L;
    }
    public static String buildKey(float value) {
        return "bftyfgvqiq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.58042985F);
        setContentView(R.layout.junk5_usvubm3_stlnq46_activity_xbedvmm2);
    }
}
