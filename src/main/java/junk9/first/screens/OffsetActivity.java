/*
 * A screen that calls computeOffset, ignores the fixed fraction it returns and then inflates its
 * layout, so the offset does not affect the screen.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset();
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_slakx7);
    }

    public static double computeOffset() {
        return 0.25151203284854484;
    }
}
