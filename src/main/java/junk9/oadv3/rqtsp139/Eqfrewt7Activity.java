/*
 * An activity that calls isEnabled during creation and then inflates its layout. Its four static
 * helpers return literals that do not depend on their arguments, so repeated calls give the same
 * result.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eqfrewt7Activity extends Activity {
    /**
     * Returns true even when flag is false, as in the call from onCreate.
     */
    public static boolean isEnabled(boolean flag, float value)
    {
        return true;
    }
    
    public static double computeFactor(double size, int state)
    {
        return 0.27381131287994964;
    }
    
    public static double computeMultiplier(long a)
    {
        return 0.9730946531638089;
    }
    
    public static String getName()
    {
        return "dqabfxe";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eqfrewt7Activity.isEnabled(false, 0.8101758f);
        setContentView(R.layout.junk9_oadv3_rqtsp139_activity_eqfrewt7);
    }
}
