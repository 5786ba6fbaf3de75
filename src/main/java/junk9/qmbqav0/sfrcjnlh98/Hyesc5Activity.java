/*
 * An activity that calls isExpired before inflating its layout. isExpired returns false for any
 * input, resetCounter has an empty body, and neither helper keeps state.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hyesc5Activity extends Activity {
    public static boolean isExpired(long window, boolean threshold)
    {
        return false;
    }
    
    public static void resetCounter(int threshold)
    {
    }
    
    @Override
    public void onCreate(Bundle inputState) {
        super.onCreate(inputState);
        // The false result is ignored.
        Hyesc5Activity.isExpired(-3983321167077025262L, false);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_hyesc5);
    }
}
