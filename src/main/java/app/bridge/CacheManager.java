package app.bridge;

/**
 * The party that waits for the first ad platform result (AdSdkManager.setPendingCallback):
 * it says which result it accepts and on which platforms, and is told once when it is ready.
 */
public interface CacheManager {
    /** True when this platform result is the one waited for. */
    boolean accepts(String ft);

    /** True when the configured platform list allows the report. */
    boolean isPlatformAllowed(String platforms);

    void notifyReady();
}
