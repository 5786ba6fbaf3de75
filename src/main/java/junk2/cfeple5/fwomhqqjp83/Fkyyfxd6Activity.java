/*
 * Activity that calls one static helper returning a constant double, then sets its layout.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fkyyfxd6Activity extends Activity {

    /**
     * None of the four arguments, the string included, is read, so any values give the same
     * result.
     */
    public static double sampleWindow(long weight, String value, double end, boolean offset) {
        return 0.09640997044171584;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        sampleWindow(-8874782454757920048L, "msiqsmtowj", 0.8209082951565814, true);
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_fkyyfxd6);
    }
}
