/*
 * Calls computeMeasure, which returns the same float for any two doubles whether adjusted is true
 * or false, and then sets the activity's layout; the measure is not kept.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lirmkppvy4Activity extends Activity {

    public static float computeMeasure(boolean adjusted, double first, double second) {
        return 0.781807F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeMeasure(false, 0.31778095145290697, 0.44060797568097954);
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_lirmkppvy4);
    }
}
