/*
 * Sets one fixed layout on creation after calling refreshData with fixed literals. refreshData has
 * an empty body, so no data is loaded or changed before the layout appears.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lbxuytdqu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshData(-8957430265569804994L, 0.011473341955195449, true);
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_lbxuytdqu2);

	}
	public static void refreshData (long MSG_STRONG_WIFI_HISTORY, double IO_TIMEOUT, boolean KEY_SERVER) {
		}


}
