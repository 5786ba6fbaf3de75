/*
 * Sets one fixed layout on creation after calling getRetryDelay. Each static method ignores its
 * parameters and returns a fixed number, and two of the three values are negative.
 */
package junk3.ilme9.oooiiinffbjjmy4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jdqcosslx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryDelay(true);
		setContentView(R.layout.junk3_ilme9_oooiiinffbjjmy4_activity_jdqcosslx4);

	}
	/**
	 * Returns the same negative long whether the flag is true or false.
	 */
	public static long getRetryDelay (boolean NETWORK_ERROR_RETRY_COUNT) {
				return -2892287030192402533L;
	}

	public static int getBufferSize (double positionCount) {
				return 1313128289;
	}

	public static int getMaxCount (int maxWYY, double PspListItemStart, String NETWORK_ERROR_PROVIDER_ERROR, long ERROR_UNKNOWN) {
				return -1761759508;
	}


}
