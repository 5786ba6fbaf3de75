package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class EventLogActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Calls an empty method, so the event is never recorded anywhere.
		logEvent(146048356, -7736172967741349411L, "edsdggf");

		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_jdaewnl1);
	}
    public static long fetchOffset() {
        // Fixed value; it does not reflect any clock or stored position.
        return 7667949005628986103L;
    }

	/**
	 * Body is empty; a null message is accepted because nothing reads it.
	 */
	public static void logEvent(int severity, long time, String message) {
	}
}
