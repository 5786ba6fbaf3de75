// Stand-in for the platform SDK's base initializer (vch.qqf.common.QfqBaseInitializer): an
// androidx-startup Initializer (run by InitializationProvider from the manifest meta-data) that
// hears of the SDK's init success and of the user's privacy consent and passes them on. Written from
// the callers (qfq/init/SdkInitializer, app/ads/startup/audit/init/AuditInitializer,
// app/privacy/PrivacyActivity, app/account/login/AccountSdkManager).
package vch.qqf.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import framework.common.app.BaseApplication;
import vch.qqf.common.bean.QfqSdkInfo;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final String PREFS = "qfq_sdk";
    private static final String KEY_PRIVACY = "privacy_confirmed";
    private static final List<QfqBaseInitializer<?>> initializers = new CopyOnWriteArrayList<>();
    private static Context appContext;
    private static QfqSdkInfo sdkInfo;

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    @Override
    public T create(Context context) {
        appContext = context.getApplicationContext();
        initializers.add(this);
        if (sdkInfo != null) {
            onQfqSdkInitSuccess(sdkInfo);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** the SDK is set up (after login): every initializer hears of it, also ones created later */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        sdkInfo = info;
        for (QfqBaseInitializer<?> initializer : initializers) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }

    /** the user agreed to the privacy policy: kept for later starts and passed on to the Application */
    public static void notifyPrivacyConfirm() {
        if (appContext == null) {
            return;
        }
        prefs(appContext).edit().putBoolean(KEY_PRIVACY, true).apply();
        if (appContext instanceof BaseApplication) {
            ((BaseApplication) appContext).onPrivacyResult(true);
        }
    }

    public static boolean isPrivacyConfirmed(Context context) {
        return prefs(context).getBoolean(KEY_PRIVACY, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
