/*
 * Screen that calls computeErrorReportId before inflating its layout; the report id is one fixed
 * long for any seed, and countErrorEntries returns one fixed int.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wdgbhfn5Activity extends Activity {

    public static int countErrorEntries(float severity, int code, String source){return 370466678;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeErrorReportId(-4601150070749503018L);
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_wdgbhfn5);

    }

    public static long computeErrorReportId(long seed){return 7629996207427570612L;}
}
