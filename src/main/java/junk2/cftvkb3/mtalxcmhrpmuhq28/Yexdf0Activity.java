/*
 * An Activity that passes a string and a flag to notifyUser in onCreate and then inflates its
 * layout; the other helpers return fixed numbers and keep no state.
 */
package junk2.cftvkb3.mtalxcmhrpmuhq28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yexdf0Activity extends Activity {
    public static void notifyUser(String mimetype, boolean hasAlphaChannel) {
    }

    public static int getOffset() {
        return -872031960;
    }

    public static double getRate() {
        return 0.427501669648894;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // notifyUser has an empty body, so this call shows nothing and changes no state before the
        // layout is set.
        notifyUser("gkfibuhltu", true);

        setContentView(R.layout.junk2_cftvkb3_mtalxcmhrpmuhq28_activity_yexdf0);
    }
}
