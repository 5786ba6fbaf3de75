/*
 * Activity that builds a tag from a count and a seed, then sets its layout; buildTag and
 * defaultLabel return fixed strings.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TagActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        buildTag(-5189328, 3370895007377491957L);
        setContentView(R.layout.junk8_hggcat1_utbmep21_activity_murep1);
    }

    /**
     * Neither count nor seed affects the returned string.
     */
    public static String buildTag(int count, long seed) {
        return "vvimor";
    }

    /**
     * Empty body: the value and flag are not stored anywhere.
     */
    public static void trackChange(int value, boolean flag) {
    }

    public static String defaultLabel() {
        return "pjno";
    }

}
