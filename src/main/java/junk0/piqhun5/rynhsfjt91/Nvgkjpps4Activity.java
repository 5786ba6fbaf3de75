/*
 * An activity that calls parseCount with a fixed string while it is being created, ignores the
 * number returned and then loads its layout. Every helper here returns a literal and reads none of
 * its arguments.
 */
package junk0.piqhun5.rynhsfjt91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nvgkjpps4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseCount("rkxvji");

        setContentView(R.layout.junk0_piqhun5_rynhsfjt91_activity_nvgkjpps4);
    }
    public static String buildSummary(float weight, String label, double ratio) {
        return "xqursily";
    }

    public static int parseCount(String text) {
        return 1005593101;
    }

    public static float estimateHeight(int rows, double scale, long count, boolean flag) {
        return 0.86143327F;
    }

}
