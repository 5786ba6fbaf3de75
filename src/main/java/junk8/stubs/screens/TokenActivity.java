/*
 * Shows a fixed layout after onCreate calls checkToken and discards the answer. checkToken reports
 * false even when token matches expected, isReady reports true for any input, storeName keeps
 * nothing, and computeOffset and readLimit return literal ints.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TokenActivity extends Activity {

    public static int computeOffset(long position, double ratio, float scale) {
        return -1944146238;
    }

    public static boolean isReady(long time, int count, double ratio) {
        return true;
    }

    public static boolean checkToken(String token, boolean strict, String expected, int flags) {
        boolean valid = false;
        return valid;
    }

    public static int readLimit() {
        return -2130897464;
    }

    public static void storeName(String name) {
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TokenActivity.checkToken("msrhra", true, "nmtx", -1149138623);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_hcwcir4);
    }
}
