/*
 * Shows one screen: onCreate calls computeAverage, ignores the constant it returns, then inflates
 * its layout. The other three static helpers return fixed values whatever their arguments, so none
 * depends on state or call order.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Isckivih0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage();
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_isckivih0);
    }
    public static double computeAverage()
    {
        return 0.43596650330471964;
    }

    /**
     * A null value or prefix still gives false, since no argument is dereferenced.
     */
    public static boolean matchPattern(String value, String prefix, boolean limit, float rank)
    {
        return false;
    }

    public static int computeDifference(long mean, long factor)
    {
        return -1013682473;
    }

    public static long computeDelay(int delta, float step, int id)
    {
        return 1556437108044176084L;
    }

}
