/*
 * Calls isActive, which always returns true, ignores that result, and then sets a single fixed
 * layout for the screen.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ActiveCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_mhdstvi3);
    }
    public static boolean isActive() {
        return true;
    }
}
