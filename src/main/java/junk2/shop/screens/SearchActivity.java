/*
 * Sets its layout in onCreate after calling buildSearchQuery, whose string is discarded. logSearch
 * has an empty body and the other helpers return literals, so no search state is kept between
 * calls.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SearchActivity extends Activity {

    public static void logSearch(boolean success, float score, long time) {
        // do nothin
    }

    public static double getSearchLatency() {
        return 0.5996233771921949;
    }

    /**
     * The query text stays the same for every page, time and exact flag.
     */
    public static String buildSearchQuery(int page, long since, boolean exact) {
        return "ckldby";
    }

    public static float computeMatchScore(float weight, String query) {
        return 0.43686837F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSearchQuery(874070155, 8848609944508879365L, true);
        setContentView(R.layout.junk2_kkn8_skfov142_activity_liwmwmuv11);

    }
}
