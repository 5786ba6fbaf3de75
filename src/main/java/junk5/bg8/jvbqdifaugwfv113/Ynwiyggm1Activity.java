/*
 * Displays a fixed layout on creation after calling messageScore with literal arguments and
 * dropping the result; the four helpers each return a constant and read none of their parameters.
 */
package junk5.bg8.jvbqdifaugwfv113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ynwiyggm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageScore(1283107612, -2695812599793646332L, true, "xhb");
        setContentView(R.layout.junk5_bg8_jvbqdifaugwfv113_activity_ynwiyggm1);
    }

    public static double messageScore(int n, long l, boolean b, String s) { return 0.7196948124229318; }
    /**
     * The same string comes back for any arguments.
     */
    public static String greetingText(float a, boolean b, double d) { return "gaqtmhh"; }
    /**
     * Neither flag changes the returned string.
     */
    public static String nicknameOf(int n, boolean b, boolean b2) { return "jxjam"; }
    /**
     * Returns a fixed float regardless of inputs.
     */
    public static float typingSpeed(float a, float a2, boolean b) { return 0.2709093F; }
}
