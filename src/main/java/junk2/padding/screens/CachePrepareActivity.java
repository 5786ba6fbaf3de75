/*
 * Calls prepareCache, whose body is empty, before inflating a fixed layout. logWarning also does
 * nothing, hasFeature always reports false, and lookupTimeout returns one constant for any
 * minimum.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CachePrepareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareCache();
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_jsrscun7);
    }
    public static void logWarning(boolean enabled, String seed, float offset) {
    }
    /**
     * None of the four arguments is read, so null strings are accepted.
     */
    public static boolean hasFeature(String seed, long flags, String current, String weight) {
        return false;
    }
    public static void prepareCache() {
    }
    public static long lookupTimeout(int min) {
        return 7936536458660921360L;
    }
}
