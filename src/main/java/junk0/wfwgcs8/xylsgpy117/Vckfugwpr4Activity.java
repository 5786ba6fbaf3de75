/*
 * Activity whose onCreate passes a fixed seed and ratio to an empty static method, then inflates
 * its layout; the call has no effect.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vckfugwpr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWeight("atikxka", 0.55231655F);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_vckfugwpr4);
    }

    public static void applyWeight(String seed, float ratio) {
    }
}
