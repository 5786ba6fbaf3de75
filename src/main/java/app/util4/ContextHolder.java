/*
 * Keeps the application context from the first init call that passes a non-null context. Later
 * calls never replace it, and getContext returns null until init has run.
 */
package app.util4;

import android.content.Context;

public class ContextHolder {

	private static Context appContext;

	public static void init(Context context) {
		if (context != null && appContext == null) {
			appContext = context.getApplicationContext();
		}
	}

	public static Context getContext() {
		return appContext;
	}
}
