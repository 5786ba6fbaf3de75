package app.ui.splash;

import android.content.Context;

/**
 * The application context for code that has none at hand; set when the Application is created
 * (framework.common.app.BaseApplication).
 */
public final class AppGlobals {
    public static Context context;

    private AppGlobals() {
    }
}
