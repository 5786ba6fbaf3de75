/*
 * Activity that sets its layout first and then calls applyDelay; the other static helpers return
 * constants without reading their arguments.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DelayActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_hggcat1_utbmep21_activity_vtbklrxl3);
        applyDelay(false, 5776375021952257436L);
    }

    public static float sampleValue(int index, double factor) {
        return 0.124477684f;
    }

    /**
     * Ignores both scale and key, so a null key is accepted.
     */
    public static int lookupSlot(float scale, String key) {
        return -1754587522;
    }

    /**
     * Reports true for every limit, zero and negative values included.
     */
    public static boolean checkLimit(int limit) {
        return true;
    }

    /**
     * Empty body, so no waiting happens whatever the flag or delay.
     */
    public static void applyDelay(boolean flag, long delay) {
    }

    public static String labelFor(boolean flag) {
        return "mvv";
    }

}
