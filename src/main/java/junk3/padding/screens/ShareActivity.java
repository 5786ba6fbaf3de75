/*
 * Calls buildShareMessage with a literal float and double before inflating one layout resource.
 * Both builders return fixed strings, and shareScore and shareRate return fixed numbers, none of
 * them reading any argument.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildShareMessage(0.5525033f, 0.7411172211685004);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_stcuuuwa2);
    }

    public static String buildShareTitle() { return "ixggi"; }

    public static String buildShareMessage(float delay, double index) { return "phgwjyqqol"; }


    public static float shareScore(int label, long offset, long seed) {
        return 0.8370291F;
    }

    public static double shareRate(long b) {
        return 0.5771551162944901;
    }
}
