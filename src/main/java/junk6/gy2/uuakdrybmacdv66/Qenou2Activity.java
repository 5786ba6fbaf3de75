/*
 * Android screen that normalizes one double and then sets its layout. The helpers return fixed
 * literals or do nothing, and none holds state.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qenou2Activity extends Activity {
    /**
     * Returns the same small float for any quality instead of scaling it.
     */
    public static float normalizeValue(double quality) {
        return 0.0030910969F;
    }

    /**
     * Returns false whether memo is true or false.
     */
    public static boolean invertFlag(boolean memo) {
        return false;
    }

    public static void registerKey(String buffer, long bf) {
    }

    public static String buildTag(float far, long far2) {
        return "akqtblyaep";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.10242298695985419);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_qenou2);
    }

}
