/*
 * Displays one screen from its layout resource after calling describeRange, which returns the same
 * short string for any result, limit or alpha.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lqxpdc2Activity extends Activity {
    public static String describeRange(double result, float limit_in, float alpha_in) {
        return "qdr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRange(0.8400950957973209, 0.83928573F, 0.03710687F);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_lqxpdc2);
    }
}
