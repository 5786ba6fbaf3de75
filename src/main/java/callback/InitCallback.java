package callback;

import android.app.Application;

import app.config2.ResultListener;
import app.privacy.SplashAdManager;

/**
 * Waits for the login after the splash manager is set up; once logged in, the splash is shown
 * again when the app returns from background.
 */
public class InitCallback implements ResultListener {
    private final SplashAdManager manager;
    private final Application context;

    public InitCallback(SplashAdManager manager, Application context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onResult(boolean value) {
        if (value) {
            manager.initLifecycle(context, true);
        }
    }

    @Override
    public void onError(String error) {
    }
}
