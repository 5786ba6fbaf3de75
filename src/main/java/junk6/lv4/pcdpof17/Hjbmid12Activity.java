/*
 * Screen that builds its license text, a fixed literal it does not keep, then inflates its layout.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hjbmid12Activity extends Activity {

    public static String buildLicenseText(){return "bevyawkuj";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLicenseText();
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_hjbmid12);

    }

}
