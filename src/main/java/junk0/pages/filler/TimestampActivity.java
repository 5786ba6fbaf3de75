/*
 * Sets one layout on creation after calling readTimestamp and discarding its result; the helpers
 * keep no state.
 */
package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class TimestampActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimestamp();

		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_ckkgjabpk2);
	}
    public static double computeDelay(long time, int retry) {
        return 0.3187087104769457;
    }
    /**
     * Has no body, so calling it changes nothing and needs no particular order.
     */
    public static void clearCache() {
    }

	public static long readTimestamp() {
		return -6997632140422889067L;
	}
}
