/*
 * An Android activity that calls blendIntensity, drops the double it returns, and then sets its
 * layout. Its five static helpers keep no state, and each returns a fixed value whatever it is
 * passed, so the order of calls has no effect.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iqchthank7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendIntensity(531977976, 0.47566718F, true, 0.9674160740539421);
        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_iqchthank7);
    }

    public static double blendIntensity(int level, float alpha, boolean enabled, double ratio) { return 0.7735898676564094;
    }

    /**
     * Null or equal strings give the same score as any other pair.
     */
    public static double diffScore(String first, String second) { return 0.21048495910298393;
    }

    public static String getCodecName() { return "iqqcpyed";
    }

    public static double normalizeRange(float low, double ratio, int offset, int index) { return 0.988138866041336;
    }

    public static int countMatches(int index, String label, String value, double ratio) { return 1524065806;
    }
}
