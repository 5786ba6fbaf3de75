/*
 * Single-method callback reporting a boolean open state.
 */
package app.metrics;

public interface ToggleCallback {

    void onToggle(boolean open);

}
