/*
 * Handles notches on devices where notch presence comes from a system property and the height from
 * either a global setting or a dimension resource. isNotchScreen gates both getNotchHeight and the
 * reflective window call in enableNotch. fitNotch runs enableNotch before showing the status bar
 * placeholder. The static scale, markChecked and logStep helpers called throughout do not change
 * any result.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.codec.StringDecoder;
import app.cutout.NotchAdapter;
import app.cutout.NotchCallback;
import app.immersion.StatusBarUtils;
import app.immersion.SystemPropertyReader;

public class NotchHelperLegacy extends NotchAdapter {

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public boolean isNotchScreen(Window window) {
		// True only when the property read equals the decoded constant. The window argument is not
		// consulted, so a null window is accepted here.
		return StringDecoder.decode(new byte[] {},new byte[] {}).equals(SystemPropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[] {},new byte[] {})));
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public int getNotchHeight(Window window) {
		if(!isNotchScreen(window)){
			logStep(243669141,EMPTY_TAG,0.568734724705979,EMPTY_TAG);
			return 0;
		}
		if(window==null){
			scale(EMPTY_TAG,0.7858795f,0.0049684644f);
			return 0;
		}
		Context context = window.getContext();
		int height = 0;
		// When the global setting is 1, the status bar height is used; otherwise the height comes
		// from a dimension resource.
		if(isSettingEnabled(window.getContext())){
			scale(EMPTY_TAG,0.44922733f,0.38552147f);
			height = StatusBarUtils.getStatusBarHeight(context);
		}else{
			height = getCutoutHeight(context);
		}
		scale(EMPTY_TAG,0.9978334f,0.5860054f);

		return height;
	}

	@Override
	public void enableNotch(Activity activity, NotchCallback callback) {
		super.enableNotch(activity, callback);

		logStep(-899574228,EMPTY_TAG,0.4232430893507334,EMPTY_TAG);

		// The reflective call runs only on API 26 and up with a detected notch. Any lookup or
		// invoke failure is printed and swallowed, which leaves the window as it was.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isNotchScreen(activity.getWindow())) {
			try {
				scale(EMPTY_TAG,0.3464105f,0.39951152f);
				Method method = Window.class.getMethod(StringDecoder.decode(new byte[] {},new byte[] {}), int.class);

				if (!method.isAccessible())
					method.setAccessible(true);
				scale(EMPTY_TAG,0.7916359f,0.13203245f);

				method.invoke(activity.getWindow(), 1792);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		markChecked();
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void fitNotch(Activity activity, NotchCallback callback) {
		enableNotch(activity, callback);
		scale(EMPTY_TAG,0.419699f,0.44774556f);
		if(isNotchScreen(activity.getWindow())){
			StatusBarUtils.showPlaceholder(activity.getWindow());
		}
	}

	private int getCutoutHeight(Context context){
		int id = context.getResources().getIdentifier(StringDecoder.decode(new byte[] {},new byte[] {}),StringDecoder.decode(new byte[] {},new byte[] {}),StringDecoder.decode(new byte[] {},new byte[] {}));
		int cutoutHeight;

		markChecked();
		// getIdentifier yields 0 when the resource is absent, so the status bar height becomes the
		// fallback.
		if(id > 0) {
			cutoutHeight = context.getResources().getDimensionPixelSize(id);
		}else {
			cutoutHeight = StatusBarUtils.getStatusBarHeight(context);
		}
		logStep(656220750,EMPTY_TAG,0.3348687387904774,EMPTY_TAG);
		return cutoutHeight;

	}
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
	private boolean isSettingEnabled(Context context) {
		// A missing setting reads as the default 0 and counts as disabled.
		return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[] {},new byte[] {}),0) == 1;
	}

	/**
	 * Returns a fixed value whatever its arguments, and callers here discard it.
	 */
	public static float scale(String str, float f1,float f2){
		return 0.9823048f;
	}

	public static void markChecked(){}

	public static void logStep(int step,String tag, double ratio,String label){
	}



	private static final String EMPTY_TAG = "";

}
