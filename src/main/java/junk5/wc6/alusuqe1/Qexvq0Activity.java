/*
 * Inflates one layout on creation and then calls buildFooter, discarding its string. All four
 * static helpers ignore their arguments, and applyUpdate has an empty body.
 */
package junk5.wc6.alusuqe1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qexvq0Activity extends Activity {

    public static void applyUpdate(int index, int step, String label, long stamp) {}
    public static String buildHeader(boolean flag, double rate, boolean strict, boolean enabled) {
        return "gaxsn";
    }
    public static String buildFooter(int count, double ratio) {
        return "xjjfol";
    }
    public static float computeAlpha(boolean flag) {
        return 0.8929769F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wc6_alusuqe1_activity_qexvq0);
        // Placed after setContentView, but because the callee returns a constant, the order has no
        // visible effect.
        buildFooter(-1441595293, 0.4137470914758872);
    }
}
