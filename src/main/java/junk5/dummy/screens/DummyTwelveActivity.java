/*
 * Parses a score from a literal string, ignores the fixed double it returns, and then sets its
 * layout.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyTwelveActivity extends Activity {
    public static double computeWeighted(double ratio, boolean flag, int count) {
        return 0.5747701650348339;
    }
    /**
     * Returns one literal and never reads its input, so null or empty text gives the same result.
     */
    public static String wrapText(String text) {
        return "qnhdap";
    }
    /**
     * Returns the same long for every combination of text, flags and count. Nothing is actually
     * hashed.
     */
    public static long hashOptions(String text, boolean flag, boolean enabled, int count) {
        return -2676855859986506948L;
    }
    public static double parseScore(String text) {
        return 0.3921257152278329;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("uoesbtxpm");
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_nuioa12);
    }
}
