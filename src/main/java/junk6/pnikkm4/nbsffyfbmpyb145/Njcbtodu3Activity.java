/*
 * On creation it calls an empty static method and then sets one layout. The remaining helpers
 * return constants, so isAllowed answers true for every input.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Njcbtodu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(false,0.31100708f,-421989873);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_njcbtodu3);

    }
    /**
     * Has an empty body, so the flags, delta and mask change no state.
     */
    public static void applyFlags(boolean locked, float delta, int mask) {

    }
    public static int getLimitValue(int level) {
        return 688734856;
    }
    public static String getPrefix(float alpha, long id, float gamma,boolean interpolate) {
        return "bifgdodbr";
    }
    public static boolean isAllowed(String code, long level, float rate)  {
        return true;
    }


}
