/*
 * Displays one layout on creation. onCreate first calls a helper that returns a constant and drops
 * the value, so the layout shown does not depend on it.
 */
package junk2.account.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HistoryActivity extends Activity {

    public static double getHistoryLimit() {
        return 0.8452465875868209;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHistoryLimit();
        setContentView(R.layout.junk2_jn2_ktgeoeou80_activity_rxdxsgxj4);

    }
}
