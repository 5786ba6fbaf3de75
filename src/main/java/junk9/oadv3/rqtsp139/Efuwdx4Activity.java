/*
 * An activity that calls getSeed before inflating its layout. getSeed and computeAverage each
 * return a fixed number and keep no state between calls.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Efuwdx4Activity extends Activity {
    public static long getSeed()
    {
        return 3553352235569420656L;
    }
    
    public static double computeAverage(int count, long size1, long size2)
    {
        return 0.39973012892560544;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and every call yields the same seed value.
        Efuwdx4Activity.getSeed();
        setContentView(R.layout.junk9_oadv3_rqtsp139_activity_efuwdx4);
    }
}
