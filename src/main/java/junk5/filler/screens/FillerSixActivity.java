/*
 * Checks a string and float pair, drops the false it returns for any input, then inflates the
 * layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerSixActivity extends Activity {
    /**
     * Has an empty body, as does applyOptions, so neither method changes state.
     */
    public static void applyRatio(double ratio) {
    }
    public static boolean checkStringFloat(String text, float factor) {
        return false;
    }
    public static void applyOptions(int count, float factor, String text, boolean flag) {
    }
    /**
     * Both getters return fixed literals, not stored or computed values.
     */
    public static int getLevel() {
        return 823180228;
    }
    public static String getLabel() {
        return "atn";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStringFloat("kjvyxng", 0.92047226F);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_kfutphsuw6);
    }
}
