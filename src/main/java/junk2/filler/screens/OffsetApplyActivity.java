/*
 * Calls applyOffset, which has an empty body, before setting one fixed layout, so creating this
 * screen changes no state beyond the content view.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OffsetApplyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(true, 0.4993421048022838);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_yqxgrth0);
    }
    public static void applyOffset(boolean active, double value) {
    }
}
