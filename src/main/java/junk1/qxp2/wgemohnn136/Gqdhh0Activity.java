/*
 * Runs the empty prepareData hook before inflating the layout in onCreate; checkState, the other
 * static helper, returns true for every input and holds no state.
 */
package junk1.qxp2.wgemohnn136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gqdhh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk1_qxp2_wgemohnn136_activity_gqdhh0);
    }

    public static boolean checkState(int index, boolean flag, String text, double value) {
        return true;
    }

    public static void prepareData() {
    }
}
