package registry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Module ids (the "name" of a tab in the app config) and the fragment-module class of each, as the
 * app's initializers register them; the module loader hands them to the SDK's module map.
 */
public class ModuleRegistry {
    private static final Map<String, Class<?>> modules = new LinkedHashMap<>();

    public static synchronized void register(String moduleId, Class<?> moduleClass) {
        modules.put(moduleId, moduleClass);
    }

    public static synchronized Map<String, Class<?>> getModules() {
        return new LinkedHashMap<>(modules);
    }
}
