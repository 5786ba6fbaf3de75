/*
 * Pair of callbacks an implementer receives on start and on stop.
 */
package app.anim;

/**
 * 生命周期回调接口
 */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
