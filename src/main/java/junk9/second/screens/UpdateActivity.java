/*
 * A screen that publishes a fixed value before inflating its layout. publishUpdate has an empty
 * body, so nothing is published or stored.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class UpdateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishUpdate(0.4630750285976629);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_imhudwuv12);
    }

    public static void publishUpdate(double value) {
    }
}
