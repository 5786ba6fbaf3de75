/*
 * An Activity that inflates its layout and then calls estimateCost, dropping the result; each
 * static helper returns a constant.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CostActivity extends Activity {

    public static int mapLevel(int base) {
        return -786679338;
    }

    public static double estimateCost(float ratio, String key) {
        return 0.4567911530707286;
    }

    public static int roundValue(double limit) {
        return 1487218330;
    }

    /**
     * Returns the same double for any text, including null or empty input, since the argument is
     * never read.
     */
    public static double parseAmount(String text) {
        return 0.9383544655126101;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_elkw4_mmgexbymfps111_activity_pedywimi4);
        estimateCost(0.12708163F, "dtx");
    }
}
