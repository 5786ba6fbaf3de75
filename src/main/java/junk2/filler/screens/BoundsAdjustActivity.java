/*
 * Sets a single layout on creation after calling adjustBounds, whose body is empty; the other
 * helpers return fixed values and read no fields.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BoundsAdjustActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBounds(0.89063746f, 0.41468346f);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_pafkoipog5);
    }

    public static float readRadius() {
        return 0.86849403f;
    }

    /**
     * The body is empty, so width and height have no effect for any values.
     */
    public static void adjustBounds(float width, float height) {

    }

    /**
     * Returns one fixed negative int whether flag is true or false.
     */
    public static int resolveCode(boolean flag) {
        return -1356338034;
    }

}
