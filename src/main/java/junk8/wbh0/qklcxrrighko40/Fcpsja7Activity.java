/*
 * Calls rankScore with constant arguments in onCreate, ignoring the double it returns, then
 * inflates the layout; rankScore gives the same value for any hint and s.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fcpsja7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rankScore(1313924958,0.574117f);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_fcpsja7);
    }

    public static double rankScore(int hint, float s){
    return 0.11598900619335917;}
}
