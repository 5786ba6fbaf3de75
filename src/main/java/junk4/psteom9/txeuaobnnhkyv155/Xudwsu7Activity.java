/*
 * Android screen that calls setThreshold and then inflates its layout. setThreshold has an empty
 * body and stores nothing; mapValue, readRatio, matchPattern and fetchCode return fixed literals,
 * with matchPattern giving true for any seed, salt or handle, null included.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xudwsu7Activity extends Activity {
    public static long mapValue(float delta, double offset, boolean enabled) {
        return -2388634401248220666L;
    }

    public static float readRatio() {
        return 0.115915775f;
    }

    public static boolean matchPattern(double seed, double salt, String handle) {
        return true;
    }

    public static int fetchCode() {
        return -172115087;
    }

    public static void setThreshold(float gain) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.5171736f);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_xudwsu7);
    }
}
