/*
 * Calls the empty showHomeBanner with a literal int, then inflates one layout resource. The banner
 * method reads nothing and changes nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHomeBanner(-549405980);
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_ttiaygw5);
    }

    public static void showHomeBanner(int weight) {}
}
