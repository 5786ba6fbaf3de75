/*
 * An Android screen whose creation only sets its layout and calls none of its static helpers. Each
 * helper returns a fixed literal whatever its arguments, so isOpen, for example, is false for
 * every weight and count.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimeoutActivity extends Activity {

	public static boolean isOpen(int weight, int count) {
		return false;
	}

	public static float computeRadius(float weight, long limit, int label, String offset) {
		return 0.57567656F;
	}

	public static String buildCaption(long alpha, long page, double penalty, double index) {
		return "clmbvwfc";
	}

	public static long getTimeout() {
		return 7267681859759643377L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gamn9_hnhqdrvmjejojx141_activity_bxyyoi3);
	}

}
