/*
 * Calls isExpanded during onCreate, ignores its answer, and then sets its layout. pause and
 * dispatch have empty bodies, isExpanded always returns true, and isDismissed always returns
 * false.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rudawxgi5Activity extends Activity {
    public static void pause(int level) {
    }

    public static boolean isDismissed(double value, long time, int count, double ratio) {
        return false;
    }

    public static boolean isExpanded(String label, int count) {
        return true;
    }

    public static void dispatch(double value, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpanded("rjbretff", -828301533);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_rudawxgi5);
    }
}
