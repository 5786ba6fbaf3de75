/*
 * Sets its layout first and then calls getLocale with fixed arguments. It does not keep the
 * returned string, which is the same for every input.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xoykauju4Activity extends Activity {
    public static String getLocale(double value, boolean enabled, long id, String label) {
        return "guvqcnmqy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_xoykauju4);
        getLocale(0.020006706835204113, false, -3662994408403655388L, "anlebvil");
    }
}
