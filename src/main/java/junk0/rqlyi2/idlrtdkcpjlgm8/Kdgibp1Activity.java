/*
 * An activity that sets its layout first and only then calls shouldRefresh, ignoring the result.
 * shouldRefresh always returns true and scoreMatch always returns the same float, whatever
 * arguments are given.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kdgibp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_kdgibp1);

        shouldRefresh(0.55179167F, 0.958108809646676, "skndwx", true);
    }
    public static boolean shouldRefresh(float weight, double ratio, String label, boolean flag) {
        return true;
    }

    public static float scoreMatch(String first, String second, int index) {
        return 0.20800978F;
    }

}
