/*
 * Calls computeFeedCursor, which returns 863022131152627255L, then inflates one layout resource.
 * The title builder and the visibility check return constants (true for visibility at any limit),
 * and refreshFeed does nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFeedCursor();
        setContentView(R.layout.junk3_af1_gxbdv58_activity_kbaeucslx2);
    }

    public static String buildFeedTitle(int limit, double scale, String index) { return "rih"; }

    public static long computeFeedCursor() { return 863022131152627255L; }

    public static boolean isFeedVisible(int limit) { return (boolean)(true); }

    public static void refreshFeed(long step, double threshold, float length) {}
}
