/*
 * Shows one fixed layout when the activity is created, after first calling a static helper. Every
 * static method here ignores its parameters and either returns a literal constant or does nothing,
 * so no result depends on input.
 */
package junk3.ilme9.oooiiinffbjjmy4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Celwcqfa6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set, and its float result is not kept.
		computeRatio(0.35497266F, "dhhgschjp", 0.7287418F, "oxqves");
		setContentView(R.layout.junk3_ilme9_oooiiinffbjjmy4_activity_celwcqfa6);

	}
	public static float computeRatio (float longitudeE6, String OUTPUT_QUERY, float threshold, String NET) {
		return 0.19879627F;
	}

	public static boolean allowAccess (long minMS, long lTempLong) {
		return true;
		}

	public static void resetTimer (double DISTANCE_MAX, int cacheMatchTimeout, long interMaptimeout) {
		}

	public static float scaleValue (float mapScale, double DEFAULT_GRAVITY) {
				return 0.9724314F;
	}

	public static String buildLabel (int buildingId, int trackState) {
		return "nbwdyfik";
	}


}
