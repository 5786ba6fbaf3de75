/*
 * Android screen that calls verifyToken and then inflates its layout; buildHeader returns a fixed
 * string and verifyToken returns true for any seed, tag, locale or limit.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ycolxx6Activity extends Activity {
    public static String buildHeader() {
        return "rydgrty";
    }

    public static boolean verifyToken(int seed, String tag, String locale, long limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(1188196854, "duhuutx", "inlmh", -4777190445816432434L);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_ycolxx6);
    }
}
