/*
 * Shows one screen: onCreate passes a long to computeFraction, drops the constant double it
 * returns, and inflates its layout; checkMatch always answers false.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iqfegab3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(-269894970102319443L);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_iqfegab3);
    }
    /**
     * Any limit, negative included, yields the same double.
     */
    public static double computeFraction(long limit)
    {
        return 0.484203132979137;
    }

    public static boolean checkMatch(double value, float limit, String flag)
    {
        return false;
    }

}
