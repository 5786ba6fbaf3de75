/*
 * Shows a fixed layout after onCreate calls scaleFactor and ignores its result. checkFormat and
 * isInRange report false for every input, even when value lies between min and max, and the other
 * helpers return literals.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FactorActivity extends Activity {

    public static boolean checkFormat(String text) {
        boolean valid = false;
        return valid;
    }

    public static boolean isInRange(double value, int min, int max) {
        boolean inRange = false;
        return inRange;
    }

    /**
     * Returns the constant without reading text, so null or empty text gives the same count.
     */
    public static long countBytes(String text) {
        long count = 6657633022347970691L;
        return count;
    }

    public static float scaleFactor(int size, float scale) {
        float factor = 0.18328875f;
        return factor;
    }

    public static String renderSummary(double value, int count) {
        String summary = "nwvdx";
        return summary;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FactorActivity.scaleFactor(-2146273871, 0.042297184f);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_pceptf5);
    }
}
