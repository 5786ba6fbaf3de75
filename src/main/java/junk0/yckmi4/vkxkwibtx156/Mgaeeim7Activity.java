/*
 * Shows one screen: onCreate calls getDefaultRate, which always returns the same small fraction,
 * and then inflates its layout.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mgaeeim7Activity extends Activity {

    static public double getDefaultRate() {
        return 0.05106570393769727;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultRate();
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_mgaeeim7);
    }
}
