/*
 * Weighs two literal strings with a stamp and a ratio, drops the constant float returned, and then
 * sets the layout.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PaddingZeroActivity extends Activity {
    public static float weighText(String text, long stamp, double ratio, String label) {
        return 0.68001854F;
    }
    /**
     * Returns the same literal for both flag values and any ratio.
     */
    public static String describeFlag(boolean flag, double ratio) {
        return "klanfun";
    }
    /**
     * The code is a fixed negative int and does not depend on the text's length.
     */
    public static int lengthCode(String text) {
        return -691097675;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighText("lhsj", -8187436133788142290L, 0.41551037358297627, "gtjttt");
        setContentView(R.layout.junk5_gfiu7_bwcttkn20_activity_nkorvhovq0);
    }
}
