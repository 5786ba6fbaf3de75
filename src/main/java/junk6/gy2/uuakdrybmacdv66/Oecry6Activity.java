/*
 * Android screen that calls selectCode and then sets its layout. Both static helpers ignore their
 * parameters and return constants.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oecry6Activity extends Activity {
    public static float scoreRecord(long count, String offset, String difficulty, boolean scale) {
        return 0.9741278F;
    }

    public static int selectCode(float level, String key, boolean range) {
        return -1410061597;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selected code is dropped, and changing the float, key or flag would not change it.
        selectCode(0.64161646F, "iig", false);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_oecry6);
    }

}
