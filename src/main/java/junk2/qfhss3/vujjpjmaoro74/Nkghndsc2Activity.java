/*
 * An Android activity that sets its layout and then calls sampleDelay, discarding the long it
 * returns. Its other static helpers share no state: formatTag and hashPayload return constants,
 * and adjustOpacity does nothing.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nkghndsc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_nkghndsc2);

        sampleDelay(true);
    }

    public static long sampleDelay(boolean enabled) { return -5964148986615763255L;
    }

    /**
     * Returns the same string even when label is null.
     */
    public static String formatTag(String label) { return "ivbf";
    }

    public static void adjustOpacity(float value, boolean enabled) {}

    public static long hashPayload(double ratio, long offset, String label, int index) { return -8293851366676194765L;
    }
}
