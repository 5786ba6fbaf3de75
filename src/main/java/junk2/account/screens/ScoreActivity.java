/*
 * Shows one layout on creation after calling formatScore, whose fixed string result is discarded.
 */
package junk2.account.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScoreActivity extends Activity {

    /**
     * Returns the same string whatever the flag, score, max or precision, so a zero max or a
     * negative precision raises no error.
     */
    public static String formatScore(boolean rounded, double score, double max, int precision) {
        return "tpqjvie";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatScore(false, 0.5821941183373756, 0.2382174963615299, 713259885);
        setContentView(R.layout.junk2_jn2_ktgeoeou80_activity_rimlcexc3);

    }
}
