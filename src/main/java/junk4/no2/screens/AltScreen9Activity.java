/*
 * onCreate calls getOffsetY, ignores the constant float it returns, and then inflates the layout;
 * the class holds no fields or other state.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetY();
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_xqqsp9);
    }

    public static float getOffsetY() {
        return 0.4384129f;
    }
}
