/*
 * Shows one fixed layout when created, after onCreate calls loadFlags and keeps none of its
 * constant result. applyScale has an empty body, so neither helper changes any state.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Avwgl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadFlags();

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_avwgl8);
    }

    public static int loadFlags() {
        return 282815038;
    }

    public static void applyScale(int flags, float scale) {
    }
}
