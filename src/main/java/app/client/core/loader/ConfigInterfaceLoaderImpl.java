package app.client.core.loader;

/**
 * The config-interface loader the app hands to the SDK with its settings (QfqSdkInfo); the SDK
 * only holds it.
 */
public class ConfigInterfaceLoaderImpl {
}
