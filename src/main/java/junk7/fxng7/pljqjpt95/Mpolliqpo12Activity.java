/*
 * Reads a constant from readCountdown, discards it, then inflates the activity's layout resource.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mpolliqpo12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCountdown();
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_mpolliqpo12);

	}
/**
 * Same value on every call; no countdown state is kept.
 */
public static long readCountdown() {
		return -8843258764949329680L;
	}
}
