/*
 * Sets a fixed layout when created and then calls computeIdentifier, whose long is dropped. That
 * method returns the same value for any flag, count or ratio.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Unkxnfcq7Activity extends Activity {

    public static long computeIdentifier(boolean flag, int count, double ratio) {
        return 2728456610207566772L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_unkxnfcq7);
        computeIdentifier(true, (-407209485), 0.9610756509925584);
    }
}
