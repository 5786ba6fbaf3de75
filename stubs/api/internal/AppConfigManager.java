// Stand-in for Google Play services' BackgroundDetector (play-services-basement) that
// api/internal/ApiManager registers its ForegroundListener with: follows the application's activities
// and tells the listeners when the app goes to the background or comes back.
package api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppConfigManager implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public interface Listener {
        void onBackgroundStateChanged(boolean background);
    }

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private final List<Listener> listeners = new ArrayList<>();
    private boolean initialized;
    private volatile boolean background;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public static void initialize(Application application) {
        synchronized (INSTANCE) {
            if (!INSTANCE.initialized) {
                application.registerActivityLifecycleCallbacks(INSTANCE);
                application.registerComponentCallbacks(INSTANCE);
                INSTANCE.initialized = true;
            }
        }
    }

    public void addListener(Listener listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    public boolean isInForeground(boolean refresh) {
        return !background;
    }

    private void setBackground(boolean background) {
        if (this.background == background) {
            return;
        }
        this.background = background;
        synchronized (INSTANCE) {
            for (Listener listener : listeners) {
                listener.onBackgroundStateChanged(background);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setBackground(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setBackground(false);
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setBackground(true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
