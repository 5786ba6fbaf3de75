/*
 * Holds a process-wide login flag in a LiveData singleton, so components can read it directly or
 * observe its changes tied to their lifecycle.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class AuthStatus {
    private static AuthStatus instance = new AuthStatus();
    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    public static AuthStatus getInstance() {
        return instance;
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        liveData.observe(lifecycleOwner, observer);
    }

    public boolean isLoggedIn() {
        // Returns false until a value has been set.
        return liveData.getValue() != null ? liveData.getValue().booleanValue() : false;
    }

    public void setLoggedIn(boolean loggedIn) {
        // setValue may only be called on the main thread; from other threads postValue delivers
        // later, so an immediate isLoggedIn may still see the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(loggedIn);
        } else {
            liveData.postValue(loggedIn);
        }
    }

    public void unobserve(LifecycleOwner lifecycleOwner) {
        liveData.removeObservers(lifecycleOwner);
    }
}
