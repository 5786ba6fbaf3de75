/*
 * An activity that calls computeHandle with a fixed platform string, version and flag before
 * inflating its layout. computeHandle returns 8606816318959791860L regardless of these, and the
 * result is dropped.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yhfbo6Activity extends Activity {
    public static long computeHandle(String platform, float version, boolean hex)
    {
        return 8606816318959791860L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yhfbo6Activity.computeHandle("rpdclsmxqr", 0.36910802f, false);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_yhfbo6);
    }
}
