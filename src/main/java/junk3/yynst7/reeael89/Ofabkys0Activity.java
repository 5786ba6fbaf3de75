/*
 * Shows its layout and then calls getSalt, not keeping the fixed long it returns. getFraction
 * returns one float whatever arguments it gets.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ofabkys0Activity extends Activity {
    public static float getFraction(double value, long start, float ratio, boolean enabled) {
        return 0.29221463f;
    }

    public static long getSalt() {
        return 245754527178515831L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_ofabkys0);
        getSalt();
    }
}
