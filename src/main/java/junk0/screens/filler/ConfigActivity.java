/*
 * Sets one layout on creation after calling applyConfig, whose empty body means the passed values
 * are not stored anywhere.
 */
package junk0.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class ConfigActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyConfig(0.7529673f, 128062229, 6673042355984165676L, "uwssqk");

		setContentView(R.layout.junk0_vs7_rokxcxychqfed140_activity_hplbnwf3);
	}
    /**
     * Returns true for every flag, zero and negative values included.
     */
    public static boolean isEnabled(long flag) {
        return true;
    }

    public static void applyConfig(
        float minSize,
        int maxItems,
        long flag,
        String owner
    ) {
    }
}
