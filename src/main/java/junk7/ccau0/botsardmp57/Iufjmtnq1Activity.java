/*
 * An activity whose onCreate calls sampleWeight, ignores the weight, then sets the content layout.
 */
package junk7.ccau0.botsardmp57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iufjmtnq1Activity extends Activity {
    public static float sampleWeight(boolean flag, boolean x, long time) {
        return 0.15104687f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(true, true, 152438448204789272L);
        setContentView(R.layout.junk7_ccau0_botsardmp57_activity_iufjmtnq1);
    }

    /**
     * Reports true unconditionally; no state backs the answer.
     */
    public static boolean isActive() {
        return true;
    }

}
