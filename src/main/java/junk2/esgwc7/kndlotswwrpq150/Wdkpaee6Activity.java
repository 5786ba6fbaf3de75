/*
 * An Activity that calls hashKey in onCreate and then inflates its layout; the helpers return
 * fixed longs or do nothing, and none shares state.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wdkpaee6Activity extends Activity {
    public static long mixSeed(String tag, long base) {
        return 3942362593024470322L;
    }

    public static void flush() {
    }

    /**
     * Returns the same long for any string, null included, since the argument is never read.
     */
    public static long hashKey(String nAlpha) {
        return 2252421364480915399L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey("yqkvmbusbl");

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_wdkpaee6);
    }
}
