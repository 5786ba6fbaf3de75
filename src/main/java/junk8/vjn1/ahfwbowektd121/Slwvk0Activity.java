/*
 * Activity that inflates its layout on creation after calling toFloatValue, whose result is
 * discarded.
 */
package junk8.vjn1.ahfwbowektd121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Slwvk0Activity extends Activity {

    public static String nameForIndex(int offset) {
        return "sbaqvg";
    }

    /**
     * Does not convert input: any long, Long.MIN_VALUE included, yields 0.36114013f.
     */
    public static float toFloatValue(long input) {
        return 0.36114013f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Slwvk0Activity.toFloatValue(-2832615538724702885L);
        setContentView(R.layout.junk8_vjn1_ahfwbowektd121_activity_slwvk0);
    }
}
