/*
 * Receives a single boolean outcome through onResult.
 */
package callback;

public interface PermissionCallback {
    void onResult(boolean result);
}
