/*
 * Inflates one layout after onCreate calls getShareChannel and drops the string. logShare and
 * notifyShare have empty bodies, so a share is neither counted nor reported, and the other helpers
 * return fixed values.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ShareActivity extends Activity {

    /**
     * Returns one negative long for any base, unique flag and start time.
     */
    public static long computeShareCount(int base, boolean unique, long since) {
        return -9064471212108266640L;
    }

    public static void logShare(long time) {
        // do nothin
    }

    public static String getShareChannel() {
        return "dhw";
    }

    public static String formatShareText(float value) {
        return "wgcgak";
    }

    public static void notifyShare(boolean success, boolean silent, int channel) {
        // do nothin
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShareChannel();
        setContentView(R.layout.junk2_kkn8_skfov142_activity_eraaaw10);

    }
}
