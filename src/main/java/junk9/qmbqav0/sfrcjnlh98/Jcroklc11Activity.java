/*
 * An activity that calls lookupIndex with a fixed string before inflating its layout. Both static
 * helpers return constants without inspecting their arguments.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jcroklc11Activity extends Activity {
    /**
     * Returns 949281939 for any pattern, null included, since pattern is never read.
     */
    public static int lookupIndex(String pattern)
    {
        return 949281939;
    }
    
    public static float computeQuotient(boolean balance, int total, double fraction)
    {
        return 0.9744782f;
    }
    
    @Override
    public void onCreate(Bundle inputState) {
        super.onCreate(inputState);
        Jcroklc11Activity.lookupIndex("ixqxnxvxjt");
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_jcroklc11);
    }
}
