package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helper returns a fixed value.
 */
public class RetryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This screen makes no helper call; it only shows its layout.
		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_obslics4);

	}
    public static boolean shouldRetry(
        long timestamp,
        double rate,
        float limit,
        int attempt
    ) {
        // Always asks for a retry, regardless of attempt count, so a loop relying on it alone
        // never stops.
        return true;
    }
}
