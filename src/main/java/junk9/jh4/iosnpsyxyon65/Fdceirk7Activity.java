/*
 * Displays one screen from its layout resource; each static helper returns a fixed value, so
 * roundValue does not depend on the value passed in.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fdceirk7Activity extends Activity {
    public static String labelFor(long temp_in) {
        return "vpbvs";
    }

    public static double scaleByIndex(int min) {
        return 0.5771476886700038;
    }

    public static double roundValue(double val) {
        return 0.4375134154902375;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelFor gives the same string for this stamp as for any other.
        labelFor(2189561927725520781L);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_fdceirk7);
    }
}
