/*
 * On creation, calls computeIndex with a float, two doubles and a negative long, ignores the int
 * it returns, and sets the layout. The four static helpers all return fixed values and share no
 * state.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xrkvim1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float r1 = 0.6661697f;
        double scale = 0.04781293573307832;
        double rate = 0.4437929420686617;
        long seed = -4050059020335341094L;
        computeIndex(r1, scale, rate, seed);
        setContentView(R.layout.junk4_km5_glpovo22_activity_xrkvim1);
    }

    public static double measureDistance(long p1, String p2, String margin) {
        return 0.31329774661707877;
    }

    /**
     * None of the four parameters is read; the result is constant, so a negative limit changes
     * nothing.
     */
    public static int computeIndex(float p1, double value, double p2, long limit) {
        return 780804368;
    }

    public static int sumTotals(int firstTotal, long total1, long total2, String sumName) {
        return -1047155538;
    }

    public static float readScore(boolean recalc) {
        return 0.93202245f;
    }
}
