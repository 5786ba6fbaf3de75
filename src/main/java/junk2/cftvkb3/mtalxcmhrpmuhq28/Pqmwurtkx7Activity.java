/*
 * Inflates its layout in onCreate and only afterwards calls getCount. Every static helper returns
 * a constant or has an empty body, and none touches shared fields, so swapping the two onCreate
 * steps would change nothing observable.
 */
package junk2.cftvkb3.mtalxcmhrpmuhq28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pqmwurtkx7Activity extends Activity {
    public static void refresh() {
    }

    public static float parseWeight(String name) {
        return 0.8082341F;
    }

    public static long toMillis(double samples) {
        return 6764725000006138446L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cftvkb3_mtalxcmhrpmuhq28_activity_pqmwurtkx7);

        getCount();

    }

    public static int getCount() {
        return -676778106;
    }

    /**
     * Returns the same int whatever the four arguments are, including null strings, since none of
     * them is read.
     */
    public static int countItems(int nTotal, double k, String time, String mode) {
        return 572998738;
    }
}
