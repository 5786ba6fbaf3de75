/*
 * Calls configure with fixed values before showing its layout. configure and prepare have empty
 * bodies, so the call stores nothing, and getRate returns one constant.
 */
package junk3.xvgc2.ukssxbw154;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nfenriin1Activity extends Activity {
    public static void configure(boolean enabled, int level, String label, int count) {
    }

    public static void prepare(int level, String label, boolean enabled) {
    }

    public static double getRate(String label) {
        return 0.08229640352108136;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(false, -21572454, "vhysns", 439583685);
        setContentView(R.layout.junk3_xvgc2_ukssxbw154_activity_nfenriin1);
    }
}
