package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Builds no real query. The only helper returns a fixed string.
 */
public class SearchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the out-of-range-looking arguments cannot fail here.
        buildSearchQuery(3549290152776703103L, 0.09623569f, 0.56157744f, -168861865);
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_qcjblddm6);
    }

    /**
     * Every parameter is ignored and the output is always the same eight-letter string.
     */
    public static String buildSearchQuery(long value, float speed, float length, int ratio) { return "rgmjmxvc"; }
}
