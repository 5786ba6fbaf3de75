package auth;

import android.app.Activity;

/**
 * Stand-in for the mini-program sign-in SDK the login bridge (AdApiImpl) calls. No sign-in service
 * is reachable here: every request answers at once through its callback that it did not succeed.
 */
public class AppContext {

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    private static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void requestLogin(Activity activity, String appId, int type, ResultCallback callback) {
        answer(callback);
    }

    public void requestAuthorize(Activity activity, String appId, int type, ResultCallback callback) {
        answer(callback);
    }

    public void requestTypedLogin(Activity activity, String appId, int type, ResultCallback callback) {
        answer(callback);
    }

    private void answer(ResultCallback callback) {
        if (callback != null) {
            callback.onResult(false, null);
        }
    }
}
