/*
 * An activity that only inflates its layout on creation. Its two static helpers return fixed
 * floats whatever their arguments, and neither is called here.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kyrcpui0Activity extends Activity {
    public static float computeGain(float f)
    {
        return 0.47905082f;
    }
    
    public static float computeBias(int offset, float length, double factor)
    {
        return 0.46548474f;
    }
    
    @Override
    public void onCreate(Bundle inputState) {
        super.onCreate(inputState);
        setContentView(R.layout.junk9_oadv3_rqtsp139_activity_kyrcpui0);
    }
}
