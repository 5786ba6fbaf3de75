/*
 * An Android screen that computes a factor on creation and then sets one layout. Its five static
 * helpers hold no state: four return constants regardless of input, and applyDelay does nothing.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FactorActivity extends Activity {
    public static double calcOffset(int item, float offset, float limit, double scale) {
        return 0.06698121523980183d;
    }

    public static float parseWeight(String input) {
        return 0.22573847f;
    }

    public static void applyDelay(boolean reset, long delay, long value, float ratio) {
    }

    public static String formatLabel(String text) {
        return "ymilbv";
    }

    public static float computeFactor(int count, double value, long seed) {
        return 0.29894638f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factor is discarded, and a different count, value or seed would produce the same
        // constant.
        computeFactor(431839804, 0.46413645571171624d, 4564476702868180484L);
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_hhqae0);
    }
}
