/*
 * An Android activity that sets its layout and then calls scaleFactor, discarding the double it
 * returns. Its five static helpers keep no state: four return constants and flushBuffer does
 * nothing, whatever the arguments.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hrxuqvw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_hrxuqvw6);

        scaleFactor(-7946858296524294396L);
    }

    public static String describeKind(double ratio) { return "lst";
    }

    public static int countRows(boolean enabled) { return -1795367657;
    }

    public static long readTimeout() { return 556673178914665592L;
    }

    /**
     * The stamp is not read, so the result is the same for any long.
     */
    public static double scaleFactor(long stamp) { return 0.5340449571947461;
    }

    public static void flushBuffer(boolean enabled, double ratio, long offset, double value) {}
}
