/*
 * An activity that calls computeOffset once and then inflates its layout. validateInput and
 * computeOffset return constants and hold no state.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gafxka1Activity extends Activity {
    /**
     * Reports every input as valid, null strings and negative positions alike.
     */
    public static boolean validateInput(String input, float length, int pos)
    {
        return true;
    }
    
    public static double computeOffset(long typeLength, double compressionRatio, int compressionLevel)
    {
        return 0.2559046285805743;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.2559046285805743 for these arguments as for any others, and the value is not
        // kept.
        Gafxka1Activity.computeOffset(-4718277680684096100L, 0.2440542536371061, 1339245785);
        setContentView(R.layout.junk9_oadv3_rqtsp139_activity_gafxka1);
    }
}
