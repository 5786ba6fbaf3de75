package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity lifecycle callbacks that also pass every event on to the callbacks registered with it.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final List<ActivityCallbacks> registered = new CopyOnWriteArrayList<>();

    public void register(ActivityCallbacks callbacks) {
        if (callbacks != null && callbacks != this && !registered.contains(callbacks)) {
            registered.add(callbacks);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        for (ActivityCallbacks callbacks : registered) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (ActivityCallbacks callbacks : registered) {
            callbacks.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (ActivityCallbacks callbacks : registered) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (ActivityCallbacks callbacks : registered) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (ActivityCallbacks callbacks : registered) {
            callbacks.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (ActivityCallbacks callbacks : registered) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (ActivityCallbacks callbacks : registered) {
            callbacks.onActivityDestroyed(activity);
        }
    }
}
