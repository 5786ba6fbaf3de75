/*
 * Sets its layout and then calls setupGrid, which, like toggleMode, has an empty body; the two
 * remaining helpers return constants, so no grid values are stored.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class GridSetupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_qhpfk10);
        // Runs after setContentView; the negative row count passes without any check because
        // setupGrid's body is empty.
        GridSetupActivity.setupGrid(-688726429, false, 1375548883, 348292458);
    }

    public static double estimateCost(long amount, boolean flag) {
        return 0.04666380544755677;
    }

    /**
     * Returns true for every id and token, including a null token.
     */
    public static boolean checkToken(long id, String token) {
        return true;
    }

    public static void setupGrid(int rows, boolean wrap, int columns, int spacing) {

    }

    public static void toggleMode(boolean enabled) {

    }

}
