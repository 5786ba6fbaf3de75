/*
 * Deprecated single-method callback that receives a success flag, a ratio and a status text.
 */
package app.util2;

@Deprecated
public interface LegacyListener {
	void onEvent(boolean success, float ratio, String status);
}
