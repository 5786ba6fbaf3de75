/*
 * Sets one fixed layout on creation after calling showBanner. That method's body is empty, so no
 * banner or view is touched before setContentView.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bsndahbyb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showBanner(true);
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_bsndahbyb1);

	}
	public static void showBanner (boolean CLASSIFICATION_DELAY_MS) {
		}

	/**
	 * Returns the same literal for any flags or strings, null included.
	 */
	public static String buildMessage (boolean QUERY_RESCHEDULE, double DEBUG_ENABLED, String currentCardId, String CPU_MODE) {
				return "ltkftbesc";
	}


}
