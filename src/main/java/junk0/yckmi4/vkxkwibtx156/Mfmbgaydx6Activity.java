/*
 * Shows one screen: onCreate inflates its layout, then calls computeAlpha with a negative count.
 * Both helpers return fixed floats whatever their inputs, so a negative or zero count changes
 * nothing.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mfmbgaydx6Activity extends Activity {

    static public float computeAlpha(float factor, int count) {
        return 0.34968233f;
    }
    static public float computeBeta(String text, String otherText, boolean flag) {
        return 0.27973646f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_mfmbgaydx6);
        computeAlpha(0.67549163f, -516650893);
    }
}
