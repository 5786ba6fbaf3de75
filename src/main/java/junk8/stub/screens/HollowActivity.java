/*
 * Inflates one layout resource when created; its two static helpers return a fixed string and
 * false, each without looking at its arguments.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HollowActivity extends Activity {
    public static String stringConstant(int number, float factor, double amount) { return "prtpv"; }
    public static boolean booleanConstant(String text, float factor) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringConstant(-396592552, 0.89414537f, 0.9912379510498611d);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_fnodplutu0);
    }
}
