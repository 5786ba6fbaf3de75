/*
 * Screen whose onCreate only inflates its layout; isPermissionGranted returns true for any request
 * code, flags, level and ratio, and computePermissionDelay returns one fixed double.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nqwcv0Activity extends Activity {

    public static double computePermissionDelay(){return 0.7835853907781144;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_nqwcv0);

    }

    public static boolean isPermissionGranted(int requestCode, int flags, int level, double ratio){return true;}
}
