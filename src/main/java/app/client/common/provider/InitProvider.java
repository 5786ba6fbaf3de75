/*
 * A FileProvider used as a start-up hook: when the platform creates it, onCreate starts the
 * ServiceManager singleton with the application context, then runs FileProvider's own setup and
 * returns its result.
 */
package app.client.common.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import ads.core.ServiceManager;

public class InitProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        getKey();
        ServiceManager.getInstance().init((Application) getContext().getApplicationContext());
        boolean created = super.onCreate();
        return created;
    }

    public static int getMaskValue(long code, double ratio, String source) {
        return -646679439;
    }

    public static String getKey() {
        return "kqoeqpvwr";
    }
}
