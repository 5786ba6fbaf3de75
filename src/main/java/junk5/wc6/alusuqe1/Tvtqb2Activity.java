/*
 * Sets a fixed layout on creation and then calls computeBeta, dropping its double. The four
 * helpers take no account of their parameters, and each returns a literal.
 */
package junk5.wc6.alusuqe1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tvtqb2Activity extends Activity {

    public static double computeBeta(double rate, long seed, int count, boolean flag) {
        return 0.9962482601434938;
    }
    public static boolean isReady(int index, double limit, boolean strict) {
        return false;
    }
    /**
     * Returns a double, so callers receive a number rather than a string. It is the same value for
     * any id, name or step.
     */
    public static double buildPath(int id, String name, int step) {
        return 0.3178941713028479;
    }
    public static long computeTimeout() {
        return (4843203674570554042L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wc6_alusuqe1_activity_tvtqb2);
        computeBeta(0.4490173381535315, (-8373058153424519863L), 1557677092, false);
    }
}
