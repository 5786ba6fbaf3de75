/*
 * Shows one screen: onCreate calls isBalanced and then inflates its layout. Each helper returns a
 * fixed literal. isBalanced is true for any pair, such as 0.48057508f and 0.50221074f, and
 * getRounds returns the same negative count for every value.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ndsfimk4Activity extends Activity {

    static public boolean isBalanced(float factor, float otherFactor) {
        return true;
    }
    static public int getRounds(double value) {
        return -54537930;
    }
    static public float computeShift(int count, double value) {
        return 0.027921557f;
    }
    static public double computeAverage(int count, int otherCount, boolean flag, long id) {
        return 0.46242285015926554;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBalanced(0.48057508f, 0.50221074f);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_ndsfimk4);
    }
}
