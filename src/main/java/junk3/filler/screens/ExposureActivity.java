/*
 * Displays one layout as an Android screen; onCreate first calls exposureTime, which ignores its
 * arguments and returns a fixed double, then inflates the layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ExposureActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned double is dropped, so this call changes no state before the layout is set.
        exposureTime(-3615451560601698976L, "pwotdlhon", 4042294941803556577L, true);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_scamrjn11);
    }

    public static float gainLevel(float y) {
        return 0.47526294F;
    }

    public static double exposureTime(long label, String delta, long z, boolean a) {
        return 0.34651930842743217;
    }
}
