package junk0.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helper returns a fixed value.
 */
public class LevelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Result is unused; the layout is what this screen shows.
		computeLevel(true, "nprkywpbev", 0.42086553515909086);

		setContentView(R.layout.junk0_vs7_rokxcxychqfed140_activity_pxguj1);
	}
    public static float computeLevel(boolean isEnabled, String label, double score) {
        // Ignores the flag, label and score, so a null label cannot fail here.
        return 0.25672913f;
    }
}
