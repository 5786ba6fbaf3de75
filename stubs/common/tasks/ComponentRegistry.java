// Stand-in for ML Kit's component context (MlKitContext, not on the host). ML Kit's component
// runtime is not there, so no component is ever registered and asking for one fails as ML Kit does
// before it is initialised.
package common.tasks;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public static ComponentRegistry getRegistry() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        throw new IllegalStateException("ML Kit has not been initialized: no " + type.getName());
    }
}
