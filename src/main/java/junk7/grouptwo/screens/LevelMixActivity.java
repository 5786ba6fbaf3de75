/*
 * Screen that calls mixLevel before inflating its layout and drops its float. mixLevel returns one
 * fixed value, so swapping volume and level changes nothing.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LevelMixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.6571337073953202, 0.33523770541634923);
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_rrwmugmuq3);
    }

    public static float mixLevel(double volume,double level){
        return 0.46533483f;
    }
}
