/*
 * Shows one screen: onCreate calls computeTimestamp, drops the constant long it returns, then
 * inflates its layout; computeOffset is not called here.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dycjd12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(false, -2442468546687849803L, 523822387296168996L, -1924647617);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_dycjd12);
    }
    public static long computeTimestamp(boolean flag, long start, long end, int seed)
    {
        // Returns the same long whatever flag, start, end or seed is passed.
        return 4788674139674712963L;
    }

    public static long computeOffset(int start, int end, long total)
    {
        return 0-4683027507943072136L;
    }
}
