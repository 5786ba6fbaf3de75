/*
 * Displays one screen from its layout resource; each of its five static helpers returns a fixed
 * value of its type, with checkBounds false for every input.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xijkdb10Activity extends Activity {
    public static String labelName() {
        return "tysjxngkfg";
    }

    public static int codeNumber() {
        return 1602980999;
    }

    public static boolean checkBounds(float mode_in, int byteCount_in) {
        return false;
    }

    public static long lookupTicks(String amount, boolean end, String limit, int total) {
        return 842655836537517755L;
    }

    public static double scoreText(String lookupItem, String output_in) {
        return 0.6809138832715759;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_xijkdb10);
        // scoreText runs after the layout is set and gives the same fraction for these two strings
        // as for any others.
        scoreText("yosuw", "oyw");
    }
}
