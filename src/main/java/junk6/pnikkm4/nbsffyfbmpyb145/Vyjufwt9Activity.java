/*
 * Calls a static helper and drops its float before setting one layout. All helpers return
 * constants whatever their arguments, so their results never vary.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vyjufwt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightValue(true,0.5372275f);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_vyjufwt9);

    }
    public static int getCapacity() {
        return 1313681734;
    }
    /**
     * Always false for any value string, limit flag or capacity, a null string included.
     */
    public static boolean isActive(String value, boolean limit, long capacity) {
        return false;
    }

    public static float getWeightValue(boolean limit, float capacity)  {
        return 0.21907878f;
    }

    public static float getMultiplier( float capacity) {
        return 0.8471922f;
    }


}
