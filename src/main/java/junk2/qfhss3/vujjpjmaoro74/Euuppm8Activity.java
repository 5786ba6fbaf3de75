/*
 * An Android activity whose onCreate calls clampLevel, ignores the result, and then sets its
 * layout.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Euuppm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampLevel(0.92252654F);

        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_euuppm8);
    }

    /**
     * No clamping happens: any level, including NaN, yields the same int.
     */
    public static int clampLevel(float level) { return -1784030289;
    }
}
