/*
 * Derives a label from a fixed long before setting its layout. The label is one literal for any
 * input and is not kept.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerOneActivity extends Activity {
    public static String labelFromLong(long stamp) {
        return "gexcj";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFromLong(2469933429157260481L);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_fxnrymn1);
    }
}
