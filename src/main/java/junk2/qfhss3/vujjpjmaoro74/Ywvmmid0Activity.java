/*
 * An Android activity that inflates its layout and then calls loadTitle, whose string is dropped
 * rather than shown. Both helpers return constants that do not depend on their arguments.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ywvmmid0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_ywvmmid0);

        loadTitle();
    }

    public static String loadTitle() { return "vxufc";
    }

    /**
     * Returns the same float for any a, b, include and ratio.
     */
    public static float computeBias(float a, float b, boolean include, double ratio) { return 0.3514989F;
    }
}
