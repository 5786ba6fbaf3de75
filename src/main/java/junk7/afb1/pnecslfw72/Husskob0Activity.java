/*
 * Activity that calls calcAmount and then inflates its layout; calcAmount returns a fixed double
 * regardless of rate, ids or width, and isVisible returns true on every call.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Husskob0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcAmount(0.5592493154771471, -1045794132, 1745957638, 0.021780789f);
        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_husskob0);
    }

    public static double calcAmount(double rate, int resultId, int width, float offset) {
        return 0.7035509752875222;
    }

    public static boolean isVisible() {
        return true;
    }
}
