/*
 * Android screen whose onCreate only sets its layout and calls neither of its two static helpers.
 * One helper has an empty body and the other returns a fixed int.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mvoykeduj1Activity extends Activity {
    public static void releaseResources() {
    }

    public static int quantizeLevel(float score) {
        return 1809327898;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_mvoykeduj1);
    }

}
