/*
 * Calls priorityFor with fixed arguments and then inflates its layout; priorityFor returns the
 * same negative int regardless of flag, name, scale or seed.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ocrdu11Activity extends Activity {

    public static int priorityFor(boolean flag, String name, float scale, long seed) {
        return -179061779;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priorityFor(true, "iitxus", 0.94961905F, -4900279552180632546L);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_ocrdu11);
    }
}
