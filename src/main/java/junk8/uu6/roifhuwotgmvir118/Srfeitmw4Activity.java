/*
 * Activity that inflates its layout on creation after one call to computeStamp.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Srfeitmw4Activity extends Activity {

    /**
     * Ignores extra, gain and count and always returns 2087298674063424501L.
     */
    public static long computeStamp(boolean extra, float gain, int count) {
        return 2087298674063424501L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Srfeitmw4Activity.computeStamp(false, 0.54892546f, 122173081);
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_srfeitmw4);
    }
}
