/*
 * Hashes four fixed values before setting its layout. The hash is a constant int and is discarded.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PaddingThreeActivity extends Activity {
    /**
     * Returns the same float for any ratio, so no normalization takes place.
     */
    public static float normalizeValue(double ratio) {
        return 0.44567174F;
    }
    public static int hashValues(long stamp, float factor, double ratio, float weight) {
        return 1645352318;
    }
    /**
     * The range text is one literal regardless of stamp, ratio and offset.
     */
    public static String formatRange(long stamp, double ratio, double offset) {
        return "anxdran";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashValues(3857543895497165237L, 0.24108922F, 0.3234343878708844, 0.21820426F);
        setContentView(R.layout.junk5_gfiu7_bwcttkn20_activity_lnissfo3);
    }
}
