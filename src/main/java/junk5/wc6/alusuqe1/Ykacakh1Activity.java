/*
 * Shows a single layout on creation after calling computeSeed and dropping its long. Every other
 * helper returns a constant or, for applyBatch, does nothing, whatever is passed.
 */
package junk5.wc6.alusuqe1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ykacakh1Activity extends Activity {

    public static long computeSeed() {
        return (-2016300281321021127L);
    }
    public static int computeLevel(double rate, boolean flag) {
        return (-1760862253);
    }
    public static double computeGain() {
        return 0.7729767004250963;
    }
    public static long computeOffsetLong(int index, double ratio, float scale, String label) {
        return 8109246193794940792L;
    }
    /**
     * The start, end and step values are never read, so a zero step or a reversed range causes no
     * loop and no error.
     */
    public static void applyBatch(long start, long end, long step, String label) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed();
        setContentView(R.layout.junk5_wc6_alusuqe1_activity_ykacakh1);
    }
}
