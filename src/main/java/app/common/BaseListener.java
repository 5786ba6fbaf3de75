package app.common;

/**
 * Base of the app's callback listeners; the sub-interfaces declare the callbacks.
 */
public interface BaseListener {
}
