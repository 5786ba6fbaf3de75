/*
 * Android screen that calls adjustScale and then inflates its layout. adjustScale has an empty
 * body and deriveStamp returns a fixed long, so neither touches any state.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yjoajo1Activity extends Activity {
    /**
     * The same long comes back for any inputs, including a null id.
     */
    public static long deriveStamp(float threshold, double seed, String id) {
        return 7732938694313449349L;
    }

    public static void adjustScale(float value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustScale(0.36666763F);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_yjoajo1);
    }

}
