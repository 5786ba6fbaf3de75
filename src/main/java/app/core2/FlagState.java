/*
 * Holds two shared observable booleans, enabled and pending, both starting false, in one
 * process-wide instance that the holder class creates when getInstance is first called.
 */
package app.core2;

import androidx.lifecycle.MutableLiveData;

public class FlagState {
    public MutableLiveData<Boolean> enabled;
    public MutableLiveData<Boolean> pending;

    private FlagState() {
        enabled = new MutableLiveData<>(false);
        pending = new MutableLiveData<>(false);
    }

    public static class InstanceHolder {
        private static FlagState instance = new FlagState();

        private InstanceHolder() {
        }

        public static FlagState getInstance() {
            return instance;
        }
    }

    public static FlagState getInstance() {
        return InstanceHolder.getInstance();
    }
}
