/*
 * Activity that passes a scale and a factor to applyScale before setting its layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScaleActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        applyScale(0.4820125f, 0.10222388631007251);
        setContentView(R.layout.junk8_hfvvju1_tnhxvyigltnvd110_activity_eiodgper0);
    }

    /**
     * The body is empty, so the call in onCreate has no effect and no argument is checked.
     */
    public static void applyScale(float scale, double factor) {
    }

}
