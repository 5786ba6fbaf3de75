/*
 * Shows a single screen by inflating its layout in onCreate. The static helpers return fixed
 * values and read none of their arguments.
 */
package junk7.bt6.aveujdawnjsp100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dwqqcxelq2Activity extends Activity {
    public static boolean isEnabled(float x, String text, long time) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is dropped, and the method only returns a literal, so the layout set
        // next does not depend on this call.
        getLabel();
        setContentView(R.layout.junk7_bt6_aveujdawnjsp100_activity_dwqqcxelq2);
    }

    public static String getLabel() {
        return "myrgdhh";
    }

}
