/*
 * A screen that only inflates its layout. resetState has an empty body, so calling it changes
 * nothing.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_kbfrjytf5);
    }

    public static void resetState() {
    }
}
