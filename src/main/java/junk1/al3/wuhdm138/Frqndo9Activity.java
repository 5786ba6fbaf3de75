/*
 * Shows one screen: onCreate calls isInRange and then inflates its layout. Every helper returns a
 * fixed literal regardless of its inputs.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Frqndo9Activity extends Activity {

    static public double computeMean(double value, boolean flag, int count, int otherCount) {
        return 0.9180938120913793;
    }
    static public boolean isReady(long id, float factor, int count) {
        return false;
    }
    static public long computeSpan(double value, boolean flag, int count) {
        return 3774472234919043103L;
    }
    static public boolean isInRange(double value, int count, double otherValue, int otherCount) {
        return true;
    }
    static public boolean isAllowed(int count, long id, String text) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isInRange answers true here even though the first count is negative. It returns true for
        // any values and counts, so no input is ever reported out of range.
        isInRange(0.08302163233984905, -1768447951, 0.37504681147075547, 53322195);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_frqndo9);
    }
}
