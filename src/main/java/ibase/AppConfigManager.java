package ibase;

/**
 * Receives a view's attached state (window attach/detach or its bound lifecycle); does nothing
 * unless the view overrides it.
 */
public interface AppConfigManager {

    default void notifyStateChanged(boolean attached) {
    }
}
