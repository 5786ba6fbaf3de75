/*
 * Inflates its layout after calling computeFeedRank and dropping the result. The helpers return
 * literals, and getFeedPageSize returns a negative int.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FeedActivity extends Activity {

    public static int getFeedPageSize() {
        return -1366072037;
    }

    public static float computeFeedScore(float weight, String tag) {
        return 0.6686175F;
    }

    /**
     * Returns one double for any tag and position, including the negative position passed from
     * onCreate.
     */
    public static double computeFeedRank(String tag, int position) {
        return 0.6640945336755566;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFeedRank("dyvcbr", -1705289527);
        setContentView(R.layout.junk2_kkn8_skfov142_activity_gnejvv5);

    }
}
