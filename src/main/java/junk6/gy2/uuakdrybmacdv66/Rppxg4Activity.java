/*
 * Android screen that calls isValidIndex and then sets its layout. resetState has an empty body
 * and the other helpers return literals.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rppxg4Activity extends Activity {
    public static void resetState() {
    }

    public static String defaultName() {
        return "rgmk";
    }

    /**
     * Returns true for every int, including negative tempo values.
     */
    public static boolean isValidIndex(int tempo) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidIndex(-1517354054);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_rppxg4);
    }

}
