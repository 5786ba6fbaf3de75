/*
 * An Activity that calls calculateWeight and then computeWeight with fixed arguments before
 * inflating its layout; both return constant doubles that are discarded, so swapping the two calls
 * changes nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightActivity extends Activity {

    public static double calculateWeight(long id, float factor) {
        return 0.19314554196562672;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(-6620080896180207963L, 0.7270206F);
        computeWeight(true, 0.2666235F);
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_jfpseon9);
    }

	public static double computeWeight(boolean flag, float offset) {
		return 0.5384578134719763;
	}
}
