/*
 * Shows one screen: onCreate inflates its layout first, then calls computeSum, which returns one
 * fixed long for any pair of doubles.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fveyc13Activity extends Activity {

    static public long computeSum(double value, double otherValue) {
        return 7192467450540207715L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_fveyc13);
        computeSum(0.011853026203535122, 0.9976822704131514);
    }
}
