/*
 * Calls offsetIndex and then sets the layout; readAngle, encodeFlag and offsetIndex each return a
 * constant regardless of input.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class IndexOffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndexOffsetActivity.offsetIndex(0.71603334f, -534875613);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_ohmavpls2);
    }

    public static double readAngle() {
        return 0.4872530349356625;
    }

    /**
     * Both true and false map to the same int.
     */
    public static int encodeFlag(boolean flag) {
        return 1973789246;
    }

    /**
     * Returns a fixed int that the offset does not enter, so a negative index gives the same
     * result.
     */
    public static int offsetIndex(float offset, int index) {
        return 1190658926;
    }

}
