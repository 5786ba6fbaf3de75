/*
 * Shows one screen inflated from its layout; onCreate first calls computeScale, which returns a
 * fixed float that onCreate does not keep.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dgontyst1Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            computeScale();
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_dgontyst1);

    }

    public static float computeScale() {
        return 0.8269171F;
    }
    /**
     * Returns the same long for any index, value, factor or flag.
     */
    public static long deriveSeed(int index, long value, float factor, boolean flag) {
        return 5007296487489993367L;
    }

    }
