/*
 * Screen that calls getWeight before inflating its layout and discards the fixed double it
 * returns; the call reads and changes no state.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_rokjtj1);
    }

    public static double getWeight(){
        return 0.7387977012027594;
    }
}
