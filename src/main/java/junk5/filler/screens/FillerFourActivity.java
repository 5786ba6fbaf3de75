/*
 * After inflating its layout, the screen passes four fixed values to a method with an empty body,
 * so the layout is its only visible effect.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerFourActivity extends Activity {
    public static void showMixedArgs(int count, float factor, String text, boolean flag) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_mslocusw4);
        showMixedArgs(545509671, 0.51965857F, "xmftsncubf", false);
    }
}
