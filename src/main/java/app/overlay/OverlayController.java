/*
 * Callbacks that each take an activity (create, destroy, resume, pause), plus attach, remove and
 * setClickListener for the overlay view itself. FloatingViewManager implements them and calls the
 * per-activity ones from its activity lifecycle callbacks.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface OverlayController {

	void onCreate(Activity activity);

	void onDestroy(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void attach(Context context);

	void remove();

	void setClickListener(View.OnClickListener listener);
}
