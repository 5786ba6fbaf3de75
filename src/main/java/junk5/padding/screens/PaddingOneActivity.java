/*
 * Converts a fixed double to a float before inflating the layout. The conversion returns one
 * constant rather than a cast of its input, and the value is dropped.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PaddingOneActivity extends Activity {
    /**
     * Has an empty body, so none of the four arguments has any effect.
     */
    public static void handleUpdate(boolean flag, float factor, double ratio, String text) {
    }
    public static float toFloatValue(double ratio) {
        return 0.77069694F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFloatValue(0.9065754532894371);
        setContentView(R.layout.junk5_gfiu7_bwcttkn20_activity_rkptkxjtn1);
    }
}
