/*
 * Activity that calls parseRatio, then sets its layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        parseRatio("xillelrbhi");
        setContentView(R.layout.junk8_hfvvju1_tnhxvyigltnvd110_activity_fwmdvdooh3);
    }

    /**
     * Returns one constant whatever the text, and the text is never dereferenced, so null or empty
     * input cannot throw.
     */
    public static float parseRatio(String text) {
        return 0.6507643f;
    }

    /**
     * Likewise ignores weight; any int, zero or negative, gives the same float.
     */
    public static float readWeight(int weight) {
        return 0.34483808f;
    }

}
