/*
 * An activity that shows its layout when created, with static helpers that hold no state and
 * return fixed results: setFlag ignores its argument and getCode returns a fixed string.
 */
package junk9.nxv5.bdcxdqqhrifjj162;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bcppdh4Activity extends Activity {
    public static void setFlag(boolean flag0)
    {
    }
    
    public static String getCode()
    {
        return "iueojk";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the base Activity is set up before the layout is inflated.
        setContentView(R.layout.junk9_nxv5_bdcxdqqhrifjj162_activity_bcppdh4);
    }
}
