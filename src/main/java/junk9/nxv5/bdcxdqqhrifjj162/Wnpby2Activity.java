/*
 * An activity that inflates its layout and then calls computeToken. The four static helpers share
 * no state, and each returns a literal of its declared type without reading any of its parameters.
 */
package junk9.nxv5.bdcxdqqhrifjj162;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wnpby2Activity extends Activity {
    /**
     * Yields true for any pattern and input, even when they differ or are null.
     */
    public static boolean matchesPattern(float f, String pattern, String testInput)
    {
        return true;
    }
    
    public static double computeRate(long l, int size)
    {
        return 0.8524677296176343;
    }
    
    public static String buildLabel(long lable, boolean flag, int size, int multiplier)
    {
        return "kpcwycid";
    }
    
    public static long computeToken(boolean flag)
    {
        return -3685323633219172593L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nxv5_bdcxdqqhrifjj162_activity_wnpby2);
        // With false passed in, it returns -3685323633219172593L, which is not kept.
        Wnpby2Activity.computeToken(false);
    }
}
