/*
 * Activity that calls pickColor and then inflates its layout; pickColor returns -1525510757 for
 * any total and flag, and adjustMargin has an empty body.
 */
package junk4.tbfr7.xqlcmprrim158;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fqxxnukop6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded.
        pickColor(-4526027830476835762L, true);
        setContentView(R.layout.junk4_tbfr7_xqlcmprrim158_activity_fqxxnukop6);
    }
    public static void adjustMargin(float level, boolean value) {
        
    }

    public static int pickColor(long total, boolean flag) {
        return -1525510757;
    }
}
