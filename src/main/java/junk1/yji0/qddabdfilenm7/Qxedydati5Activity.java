/*
 * Calls confirmToggle with true before inflating the layout in onCreate; confirmToggle returns
 * true for either flag value and keeps no state.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qxedydati5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmToggle(true);
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_qxedydati5);
    }

    public static boolean confirmToggle(boolean flag) {
        return true;
    }
}
