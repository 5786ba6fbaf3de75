package callback;

import android.util.Log;

import app.config2.ResultListener;
import app.startup.AppBootstrap;

/**
 * The Application's login listener: logs the account SDK's login result.
 */
public class ApiCallback implements ResultListener {
    private final AppBootstrap application;

    public ApiCallback(AppBootstrap application) {
        this.application = application;
    }

    @Override
    public void onResult(boolean value) {
        Log.i("ApiCallback", application.getPackageName() + " login " + (value ? "succeeded" : "failed"));
    }

    @Override
    public void onError(String error) {
        if (error != null) {
            Log.w("ApiCallback", error);
        }
    }
}
