/*
 * Activity that calls makeName, then sets its layout; both static helpers return fixed values and
 * read none of their arguments.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NameActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        makeName(-1960526724, 0.03282115997231283);
        setContentView(R.layout.junk8_hm1_nvvdaklexebq132_activity_kkqtgp4);
    }

    public static String makeName(int index, double factor) {
        return "xmvgevv";
    }

    /**
     * The text may be null without error because it is never dereferenced.
     */
    public static double computeRatio(boolean flag, float scale, String text) {
        return 0.8708035352591855;
    }

}
