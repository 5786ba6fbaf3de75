/*
 * Calls unitRate before inflating the layout in onCreate; unitRate returns 0.1942121336228747 on
 * every call and keeps no state.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ujlrtgj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unitRate();
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_ujlrtgj0);
    }

    public static double unitRate() {
        return 0.1942121336228747;
    }
}
