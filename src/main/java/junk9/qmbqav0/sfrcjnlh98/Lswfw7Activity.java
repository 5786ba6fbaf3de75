/*
 * An activity that inflates its layout and then calls describeState, which returns the same fixed
 * string for every code. That string is neither shown nor stored.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lswfw7Activity extends Activity {
    public static String describeState(int code)
    {
        return "rcndw";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_lswfw7);
        Lswfw7Activity.describeState(615939180);
    }
}
