/*
 * Android screen that inflates its layout on creation and offers two static helpers returning
 * fixed values.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pdofmao8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_pdofmao8);
    }


    public static double weightFor(long id) {
        return 0.10977329514220102;
    }

    /**
     * Returns the same negative slot for any id or count, including zero.
     */
    public static int pickSlot(boolean reserved, long id, int count) {
        return -416941139;
    }
}
