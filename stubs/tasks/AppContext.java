// Stand-in for the release callback that ML Kit's resource tracking calls (not on the host).
package tasks;

public interface AppContext {
    void release(CacheManager2 attributionSource);
}
