/*
 * Calls isOptionSet, which returns true for every option and flag, and then sets the layout.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cuvowxpj5Activity extends Activity {

    /**
     * Empty body: there is no option state here to reset.
     */
    public static void resetOptions() {
    }

    public static boolean isOptionSet(int opt, boolean temp) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isOptionSet(-2102340908, true);
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_cuvowxpj5);
    }
}
