/*
 * Displays one layout resource on creation; none of the static helpers read their parameters or
 * touch the activity.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BlankActivity extends Activity {
    public static long longConstant(float factor, long value, double amount) { return 855367517974958878L; }
    /**
     * Has an empty body, so any values passed in, including a null text, do nothing.
     */
    public static void ignore(int number, String text, double amount, float factor) {}
    public static boolean booleanConstant(String text, boolean flag, int number) { return false; }
    public static int intConstant() { return 1403962047; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignore(1143400524, "pcdrh", 0.11687054344903958d, 0.325652f);
        setContentView(R.layout.junk8_pdb7_jqypf51_activity_cxbmfo7);
    }
}
