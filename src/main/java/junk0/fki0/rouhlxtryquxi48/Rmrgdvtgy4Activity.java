/*
 * Activity that asks captionFor for a caption and then inflates its layout. captionFor returns the
 * same text for any count, name, level and value, and the result is not shown.
 */
package junk0.fki0.rouhlxtryquxi48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rmrgdvtgy4Activity extends Activity {

    public static String captionFor(int count, String name, float level, double value) {
        return "flcuftr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captionFor(-800984946, "rliufkfe", 0.9879043F, 0.36854449924422394);
        setContentView(R.layout.junk0_fki0_rouhlxtryquxi48_activity_rmrgdvtgy4);
    }
}
