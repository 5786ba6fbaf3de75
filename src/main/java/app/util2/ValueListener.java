/*
 * Single-method callback that is handed a CheckinConfig through onValue.
 */
package app.util2;

import app.checkin.CheckinConfig;

public interface ValueListener {
	void onValue(CheckinConfig config);
}
