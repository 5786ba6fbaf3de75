package base;

/**
 * Common parent of the app's callbacks (DialogActionCallback); adds nothing of its own.
 */
public abstract class BaseCallback {
}
