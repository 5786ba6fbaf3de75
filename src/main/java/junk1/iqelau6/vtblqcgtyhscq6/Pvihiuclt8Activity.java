/*
 * Activity that sets its layout on creation and then calls applyOffset, whose body is empty, so
 * that call leaves the screen and all state unchanged.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pvihiuclt8Activity extends Activity {
	public static void applyOffset(double value) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_pvihiuclt8);
		applyOffset(0.25683200227031555);
	}
}
