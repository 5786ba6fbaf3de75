package app.core2;

import app.state.ValueHolder;

/**
 * Singleton; both flags start false and are shared by every reader of the holders.
 */
public class FlagState {
    public ValueHolder<Boolean> enabled;
    public ValueHolder<Boolean> pending;

    private FlagState() {
        enabled = new ValueHolder<>(false);
        pending = new ValueHolder<>(false);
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
