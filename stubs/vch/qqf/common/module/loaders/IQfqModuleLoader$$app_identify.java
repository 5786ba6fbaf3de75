// Stand-in for the platform SDK's generated module loader of the app's "app_identify" module
// (vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify): puts the module classes that the
// app's initializers registered (registry.ModuleRegistry) into the SDK's module map.
package vch.qqf.common.module.loaders;

import java.util.Map;

import registry.ModuleRegistry;

public class IQfqModuleLoader$$app_identify {
    public void loadInto(Map<String, Class<?>> map) {
        map.putAll(ModuleRegistry.getModules());
    }
}
