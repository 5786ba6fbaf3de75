package app.core.module.privacy.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app: started while any activity is visible, stopped in background.
 */
public class AppLifecycleOwner implements LifecycleOwner {
    private static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public static AppLifecycleOwner getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
