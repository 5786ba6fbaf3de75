/*
 * Android screen that sets its layout and then calls baseRate. The fixed double that baseRate
 * returns is dropped, so the call leaves the screen unchanged.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Stjwde0Activity extends Activity {
    public static double baseRate() {
        return 0.7017906542571399;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_stjwde0);
        baseRate();
    }

}
