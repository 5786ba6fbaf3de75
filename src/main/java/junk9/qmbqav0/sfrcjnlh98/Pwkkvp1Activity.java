/*
 * An activity that calls computeRank before inflating its layout. computeRank returns 383879964
 * for any sign flag and axis size, and the caller discards it.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pwkkvp1Activity extends Activity {
    public static int computeRank(boolean isPositive, long axisSize)
    {
        return 383879964;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pwkkvp1Activity.computeRank(false, 8544329710023219508L);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_pwkkvp1);
    }
}
