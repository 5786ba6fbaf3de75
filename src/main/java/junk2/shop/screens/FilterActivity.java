/*
 * Sets its layout in onCreate after calling computeFilterWeight and discarding the result.
 * isFilterActive always reports false and applyFilter has an empty body, so applying a filter
 * changes nothing that the other helpers read.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FilterActivity extends Activity {

    public static boolean isFilterActive() {
        return false;
    }

    public static double computeFilterWeight(float weight, String name) {
        return 0.7207309671090126;
    }

    /**
     * Returns the same negative count for any threshold and time.
     */
    public static int countFilterHits(double threshold, long since) {
        return -505051151;
    }

    /**
     * Width is not read, so a zero or negative width gives the same range value.
     */
    public static double computeFilterRange(boolean inclusive, double center, int width) {
        return 0.484573355049309;
    }

    public static void applyFilter(double threshold, int mode) {
        // do nothin
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFilterWeight(0.45398325F, "wlkrrf");
        setContentView(R.layout.junk2_kkn8_skfov142_activity_mdupem6);

    }
}
