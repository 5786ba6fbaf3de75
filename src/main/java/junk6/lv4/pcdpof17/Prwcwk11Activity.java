/*
 * Screen that calls computeSyncCursor with full set to false and a token, then inflates its
 * layout; the cursor is the same long whatever the flag, ratio or token.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Prwcwk11Activity extends Activity {

    public static long computeSyncCursor(boolean full, double ratio, String token){return -6622900553321652693L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSyncCursor(false, 0.90230456342603, "kxodne");
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_prwcwk11);

    }

}
