/*
 * Displays one screen from its layout resource; parseScore and currentTicks each return a fixed
 * number, and parseScore ignores the text it is given.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hevfnpirm0Activity extends Activity {
    public static double parseScore(String target) {
        return 0.703544774942987;
    }

    public static long currentTicks() {
        return -1104995732171386649L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("emtexiwls");
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_hevfnpirm0);
    }
}
