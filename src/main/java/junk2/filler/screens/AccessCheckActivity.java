/*
 * Shows one fixed layout when the activity starts; the static helpers return constants no matter
 * what arguments they get, so nothing on this screen varies with input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AccessCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowed returns true for any arguments, so this call changes no state before the
        // layout is set.
        AccessCheckActivity.isAllowed(0.23388362f, false, "gpiquk");
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_xplkr6);
    }

    public static boolean isAllowed(float level, boolean strict, String name) {
        return true;
    }

    /**
     * Returns the same negative constant for any name and limit, a null name included.
     */
    public static int countRetries(String name, long limit) {
        return -500335470;
    }

}
