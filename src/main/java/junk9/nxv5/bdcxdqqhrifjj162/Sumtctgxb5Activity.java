/*
 * An activity that calls computeTicks once during creation and then inflates its layout.
 * computeTicks returns a constant long whatever its three doubles and int are.
 */
package junk9.nxv5.bdcxdqqhrifjj162;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sumtctgxb5Activity extends Activity {
    public static long computeTicks(double d0, double d1, double d2, int i)
    {
        return -2867941321571785002L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called between super.onCreate and setContentView, and its result is ignored.
        Sumtctgxb5Activity.computeTicks(0.5303617868454809, 0.09846439149678754, 0.855630158980545, 1709592789);
        setContentView(R.layout.junk9_nxv5_bdcxdqqhrifjj162_activity_sumtctgxb5);
    }
}
