/*
 * Shows one screen whose onCreate calls isEnabled and then inflates its layout. Each helper
 * returns the same literal whatever it is passed. For example, isEnabled(0.8666531f) and isEnabled
 * with any other factor both give true, so the order of the calls does not matter.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Garfqdu4Activity extends Activity {

    static public float computeWeight(double value, int count) {
        return 0.74519944f;
    }
    static public double getThreshold() {
        return 0.7473626638898908;
    }
    static public boolean isEnabled(float factor) {
        return true;
    }
    static public double computeRatio(float factor, long id, int count, float otherFactor) {
        return 0.037983575183558216;
    }
    static public int getMaxCount() {
        return -758916399;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.8666531f);
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_garfqdu4);
    }
}
