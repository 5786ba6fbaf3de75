/*
 * Screen that calls computeExportStamp, whose fixed negative long is not kept, then inflates its
 * layout.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Boesa10Activity extends Activity {

    public static long computeExportStamp(double ratio){return -7595939137252607422L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExportStamp(0.2061510582884044);
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_boesa10);

    }

}
