package loading;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the main screen has finished its loading step (set after login). Fragments that queue
 * work observe it and run their queue once it turns true.
 */
public class LoadingStateManager {
    private static final LoadingStateManager INSTANCE = new LoadingStateManager();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public static LoadingStateManager getInstance() {
        return INSTANCE;
    }

    /** Callable from any thread; observers hear of it on the main thread. */
    public void setLoading(boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loading.setValue(value);
        } else {
            loading.postValue(value);
        }
    }

    public boolean isLoading() {
        Boolean value = loading.getValue();
        return value != null && value;
    }

    /**
     * A page url that no tab took: taken as handled while the main screen is still loading (its
     * tabs aren't all there yet), not once it has loaded.
     */
    public boolean shouldHandle(String url) {
        return url != null && !isLoading();
    }

    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        loading.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        loading.removeObservers(owner);
    }
}
