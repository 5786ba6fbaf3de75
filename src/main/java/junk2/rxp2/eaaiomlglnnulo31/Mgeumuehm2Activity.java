/*
 * An Android activity that calls toggleMode, drops the boolean, and then inflates its layout. Its
 * five static helpers hold no state, and each returns a fixed value whatever arguments arrive, so
 * nothing is toggled or hashed.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mgeumuehm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleMode(false);
        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_mgeumuehm2);
    }

    /**
     * Returns true even when passed false, as onCreate does.
     */
    public static boolean toggleMode(boolean enabled) { return true;
    }

    public static long readSeed() { return 3613815826696668576L;
    }

    public static float weighPenalty(String label, double ratio, float factor) { return 0.06624395F;
    }

    public static long hashWord(double ratio, String label) { return -918890411081609923L;
    }

    public static int roundBucket(long offset, float factor) { return -1840335653;
    }
}
