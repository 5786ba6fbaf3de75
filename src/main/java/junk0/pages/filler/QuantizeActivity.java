/*
 * Sets one layout on creation after calling quantizeLevel and discarding its result; neither
 * helper reads its arguments or holds state.
 */
package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class QuantizeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quantizeLevel(0.46142852f);

		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_jadwqa6);
	}
    /**
     * A null or empty label and any size or sequence all yield the same constant.
     */
    public static double estimateCost(
        long size,
        float weight,
        String label,
        int sequence
    ) {
        return 0.7698217766579782;
    }

	public static int quantizeLevel(float sample) {
		return 1912733198;
	}
}
