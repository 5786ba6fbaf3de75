/*
 * An activity that only inflates its layout on creation. computeProbability returns
 * 0.1125745549823951 for any arguments and is not called here.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xsvundfa12Activity extends Activity {
    public static double computeProbability(int a, boolean f, int total, String mode)
    {
        return 0.1125745549823951;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_xsvundfa12);
    }
}
