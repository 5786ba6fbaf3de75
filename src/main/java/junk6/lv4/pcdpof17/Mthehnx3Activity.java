/*
 * Screen that inflates its layout first and then calls buildLoginGreeting, whose fixed string is
 * not stored.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mthehnx3Activity extends Activity {

    public static String buildLoginGreeting(){return "txamxioviq";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_mthehnx3);

        buildLoginGreeting();

    }

}
