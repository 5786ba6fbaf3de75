/*
 * An Android activity whose onCreate calls deriveAlpha, discards the float, and then sets its
 * layout. Its five static helpers keep no state, and each returns one constant no matter its
 * arguments, so trackElapsed does not measure time and readCount does not count.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kjtyraq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveAlpha(0.55879426F, true, -7873988366760958254L);
        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_kjtyraq5);
    }

    public static float deriveAlpha(float alpha, boolean enabled, long offset) { return 0.39668232F;
    }

    public static int countFrames(String label, double ratio, boolean enabled, long offset) { return 2056550782;
    }

    public static long trackElapsed(double ratio, long offset, boolean enabled) { return 6522944149197322643L;
    }

    /**
     * The returned count is negative and fixed.
     */
    public static int readCount() { return -530963747;
    }

    public static double checkFlag(boolean enabled, long offset, boolean include) { return 0.013783983998723714;
    }
}
