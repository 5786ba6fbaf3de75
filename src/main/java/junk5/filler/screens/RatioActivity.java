/*
 * An Activity that calls computeRatio with fixed arguments, ignores the result, and inflates its
 * layout. The other static methods take no part in that path; each returns a constant without
 * reading its parameters, and prepare does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {

    public static void prepare() {
    }

    public static int computeCount(float factor, double ratio, float scaleHint, float bias) {
        return 1094227603;
    }

    public static String buildLabel(boolean enabled, double count, int limit, String suffix) {
        return "duwefg";
    }

    public static double computeRatio(boolean flag, String label, long primary, long secondary) {
        return 0.5558983387706103;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It reads no views, so it can run before setContentView.
        computeRatio(false, "olllr", -8111235257974320292L, -8184451708488304836L);
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_bmrwmwxy2);
    }

	public static String getLabel() {
		return "vcg";
	}

	public static long getLimit() {
		return -8544616929674358966L;
	}

	public static double calculateRatio(int count, long total, float scale) {
		return 0.9823981644170362;
	}

	/**
	 * Returns true for any input and pattern, whatever caseSensitive is; no matching is performed.
	 */
	public static boolean matchesPattern(String input, String pattern, boolean caseSensitive) {
		return true;
	}

	public static int computeCode(int base, String prefix, double value, String suffix) {
		return 2003994602;
	}
}
