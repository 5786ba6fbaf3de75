/*
 * Activity that calls pulseSignal, whose body is empty, and then inflates its layout when created.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Utjvrpk0Activity extends Activity {
	public static void pulseSignal() {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pulseSignal();
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_utjvrpk0);
	}
}
