/*
 * Activity that calls lookupCode and then shows its layout on creation; lookupCode returns the
 * same int for any offset string and flag.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tnjqpi7Activity extends Activity {
	public static int lookupCode(String offset, long flag) {
		return -1176362249;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode("egrgtke", 5965409606812014531L);
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_tnjqpi7);
	}
}
