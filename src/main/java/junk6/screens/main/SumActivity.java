/*
 * An Android screen that calls sumValues and then sets one layout. sumValues ignores both
 * arguments and returns one constant, so no addition, and thus no int overflow, takes place.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SumActivity extends Activity {
    public static int sumValues(int amount, int limit) {
        return 1303396120;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues(1829375242, -140778096);
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_pjqvkh7);
    }
}
