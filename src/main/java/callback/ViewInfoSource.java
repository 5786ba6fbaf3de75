package callback;

import java.lang.ref.WeakReference;

import app.client.main.ui.home.AppBaseActivity;
import app.config2.ResultListener;

/**
 * The main screen's login listener: once the user is logged in, the main screen finishes its
 * start (tab tasks, app lifecycle, tab jumps), passing on whether privacy consent was given.
 */
public class ViewInfoSource implements ResultListener {
    private final WeakReference<AppBaseActivity> activityRef;
    private final boolean privacyAgreed;

    public ViewInfoSource(AppBaseActivity activity, boolean privacyAgreed) {
        this.activityRef = new WeakReference<>(activity);
        this.privacyAgreed = privacyAgreed;
    }

    @Override
    public void onResult(boolean value) {
        AppBaseActivity activity = activityRef.get();
        if (value && activity != null && !activity.isDestroyedOrFinishing()) {
            activity.onPrivacyResult(privacyAgreed, true);
        }
    }

    @Override
    public void onError(String error) {
    }
}
