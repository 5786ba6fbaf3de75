/*
 * An Android activity whose onCreate calls pickScale, drops the float it returns, and then sets
 * its layout. The five static helpers keep no fields; each returns a constant or, in the case of
 * logMetric, does nothing, whatever arguments it gets.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nvffr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickScale(false, 3070713236381869890L);

        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_nvffr4);
    }

    /**
     * stamp and ratio are ignored, so every call gives the same int.
     */
    public static int countSlots(long stamp, double ratio) { return 2087020629;
    }

    public static float pickScale(boolean enabled, long stamp) { return 0.9365188F;
    }

    public static double estimateLoad(float level, double ratio, String label, boolean enabled) { return 0.8254775708052079;
    }

    public static int rankEntries(long first, long second, boolean enabled) { return -1273543223;
    }

    public static void logMetric(float value, String label, double ratio) {}
}
