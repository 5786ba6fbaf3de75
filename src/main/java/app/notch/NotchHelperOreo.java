/*
 * Handles notches where presence is a package manager system feature and the notch height equals
 * the status bar height. Each override first delegates to NotchAdapter, and refreshNotch simply
 * reruns fitNotch. The static helpers return fixed values and do not affect behavior.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.codec.StringDecoder;
import app.cutout.NotchAdapter;
import app.cutout.NotchCallback;
import app.immersion.StatusBarUtils;

public class NotchHelperOreo extends NotchAdapter{

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public boolean isNotchScreen(Window window) {
		// A null window counts as no notch, which also makes getNotchHeight return 0.
		if(window==null){
			checkEnabled(0.84935427f,EMPTY_TAG);
			return false;
		}
		return window.getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[] {},new byte[] {}));
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public int getNotchHeight(Window window) {
		if(!isNotchScreen(window)){
			checkEnabled(0.91234833f,EMPTY_TAG);
			return 0;
		}
		// The notch height is taken to be the full status bar height of the window's context.
		return StatusBarUtils.getStatusBarHeight(window.getContext());
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void releaseNotch(Activity activity, NotchCallback callback) {
		super.releaseNotch(activity, callback);
		checkEnabled(0.7846398f,EMPTY_TAG);
	}

	@Override
	public void enableNotch(Activity activity, NotchCallback callback) {
		super.enableNotch(activity, callback);
		scaleFactor(EMPTY_TAG);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void fitNotch(Activity activity, NotchCallback callback) {
		super.fitNotch(activity, callback);
		getLabel(0.3421541304340201,EMPTY_TAG);
		// The placeholder is added only after the base fitNotch work, and only on notched devices.
		if(isNotchScreen(activity.getWindow())){
			StatusBarUtils.showPlaceholder(activity.getWindow());
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void refreshNotch(Activity activity, NotchCallback callback) {
		// Refreshing repeats the full fit, so it runs both the base fit and the placeholder step.
		fitNotch(activity, callback);
		scaleFactor(EMPTY_TAG);

	}

	private static final String EMPTY_TAG = "";

	public static boolean checkValue(double value) {
		return false;
	}

	public static double computeRatio(long seed, float w, float h) {
		return 0.6315971554713091;
	}

	public static boolean checkEnabled(float floatVal, String tag) {
		return true;
	}

	public static String getLabel(double randomSeed, String prefix) {
		return "kadaive";
	}

	public static float scaleFactor(String str) {
		return 0.23516428f;
	}


}
