/*
 * Activity that inflates its own layout on creation after one call to a helper that returns a
 * constant.
 */
package junk8.ti8.isvxv75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Awlxajro2Activity extends Activity {

    /**
     * Returns 0.6599045334980628 for every userId and timestamp; neither argument is read.
     */
    public static double computeRatio(int userId, long timestamp) {
        return 0.6599045334980628;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Awlxajro2Activity.computeRatio(-7886163, 7939278755374920421L);
        setContentView(R.layout.junk8_ti8_isvxv75_activity_awlxajro2);
    }
}
