/*
 * Calls weighPair before inflating the layout in onCreate. The five static helpers keep no state;
 * each returns a fixed constant, except recordSample, whose body is empty.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rdtiifpel6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighPair(-921392771, "tetxgttfmn", "kllcgd");
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_rdtiifpel6);
    }

    public static int rankItems(int index, boolean first, boolean second) {
        return 735869386;
    }

    public static void recordSample(float value, double amount) {
    }

    /**
     * Returns false for every combination of flags, index and text, so no entry is ever accepted.
     */
    public static boolean acceptEntry(boolean first, boolean second, int index, String text) {
        return false;
    }

    public static float weighPair(int index, String first, String second) {
        return 0.36765397f;
    }

    public static float scaleSample(boolean flag, String text, int index) {
        return 0.37595707f;
    }
}
