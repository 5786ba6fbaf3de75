/*
 * onCreate computes getScore with fixed arguments, ignores the double it returns, and then sets
 * the layout; getScore yields the same constant whatever reset flag or amount arrives.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen7Activity extends Activity {

    public static double getScore(boolean reset, float amount) {
        return 0.7533068074729894;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(true, 0.89095986f);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_sapbwr7);
    }
}
