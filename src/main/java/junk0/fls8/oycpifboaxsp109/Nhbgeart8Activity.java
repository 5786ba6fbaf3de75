/*
 * Activity that calls syncWindow with two fixed long values and then inflates its layout;
 * syncWindow does nothing, and thresholdFor returns one fixed float for any input.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nhbgeart8Activity extends Activity {

    public static void syncWindow(long token, long flag) {
    }

    public static float thresholdFor(long token, float offset, double critical, long limit) {
        return 0.9080804F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncWindow(-8666218746843005116L, -4364187710164781659L);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_nhbgeart8);
    }
}
