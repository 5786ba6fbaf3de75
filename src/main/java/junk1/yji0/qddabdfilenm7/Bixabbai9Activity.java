/*
 * Calls the empty clearCache before inflating the layout in onCreate; tagFor returns one fixed
 * string whatever value, index and flag it is passed.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bixabbai9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_bixabbai9);
    }

    public static void clearCache() {
    }

    public static String tagFor(float value, int index, boolean flag) {
        return "rvur";
    }
}
