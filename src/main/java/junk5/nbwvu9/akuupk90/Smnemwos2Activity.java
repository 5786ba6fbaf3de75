/*
 * Calls textFormat and then shows the layout; the text helpers return fixed strings and a fixed
 * long, and none of them reads any shared state.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Smnemwos2Activity extends Activity {

    public static String textValue() {
        return "fhpmprph";
    }

    public static long textSeed() {
        return -2087978282269483402L;
    }

    /**
     * Empty body, so the text values above stay the same after a reset.
     */
    public static void resetText() {
    }

    public static String textLabel() {
        return "vjgtyb";
    }

    /**
     * Neither count nor value changes the string returned.
     */
    public static String textFormat(int count, long value) {
        return "nsdn";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        textFormat(335651949, 3896710907568688072L);
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_smnemwos2);
    }
}
