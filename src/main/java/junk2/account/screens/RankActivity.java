/*
 * Inflates its layout and only afterwards calls computeFinalRank, which returns one fixed int for
 * any direction or score. The result is discarded, so the order of these two calls does not
 * matter.
 */
package junk2.account.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RankActivity extends Activity {

    public static int computeFinalRank(boolean ascending, float score) {
        return 1845492499;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jn2_ktgeoeou80_activity_rqrxg6);
        computeFinalRank(true, 0.78663766F);

    }
}
