/*
 * A screen that inflates its layout and then reads a stamp whose value is ignored, so the read
 * does not alter the screen.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StampReadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_vwdhrbrn1);
        readStamp();
    }

    public static long readStamp() {
        return 8851890399713430020L;
    }
}
