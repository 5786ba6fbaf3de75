/*
 * Calls getCapacity with a double on creation, keeps nothing from it, and shows its layout.
 * getTint returns a fixed string for any inputs.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lilhfk9Activity extends Activity {
    public static String getTint(boolean enabled, int level, float ratio) {
        return "nygn";
    }

    public static long getCapacity(double value) {
        return 1879036173580744217L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity(0.7408066714479863);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_lilhfk9);
    }
}
