/*
 * Sets one fixed layout on creation; formatSummary is a separate static helper.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SummaryFormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_unmxh5);
    }

    /**
     * Returns a fixed string in which ratio, title, count and total do not appear.
     */
    public static String formatSummary(float ratio, String title, int count, double total) {
        return "tsmsqhich";
    }

}
