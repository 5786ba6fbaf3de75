package app.anim.util;

public interface PermissionCallback {
    /**
     * Single-method listener; implementations receive only the boolean result.
     */
    void onChanged(boolean result);
}
