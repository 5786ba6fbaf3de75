/*
 * Shows one screen: onCreate calls buildName, which returns the same fixed string for any value,
 * factor or flag, and then inflates its layout.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Muvax8Activity extends Activity {

    static public String buildName(double value, float factor, boolean flag) {
        return "yfovbys";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.17091635523871251, 0.35727555f, false);
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_muvax8);
    }
}
