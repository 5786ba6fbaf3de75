/*
 * Calls isPending and ignores its result before setting a fixed layout. isPending always returns
 * false and canRetry always returns true, whatever ratio, path or flags are passed.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PendingCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending(0.064574F, true);
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_wfbfdtkc12);
    }
    public static boolean isPending(float ratio, boolean active) {
        return false;
    }
    public static boolean canRetry(String path, boolean strict) {
        return true;
    }
}
