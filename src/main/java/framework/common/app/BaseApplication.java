package framework.common.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.account.login.AccountSdkManager;
import app.config2.AdConfig2;
import app.module.ModuleEntry;
import app.module.ModuleManager;
import app.privacy.SplashAdManager;
import app.privacy.SplashConfig;
import app.ui.splash.AppGlobals;

import com.tencent.mmkv.MMKV;

import vch.qqf.common.QfqBaseInitializer;

/**
 * Base of the app's Application: sets up MMKV, builds the ad/SDK config and the splash config, sets up the
 * account SDK and the splash manager, stores the local tab entries, and runs the work that needs
 * privacy consent ({@link #onPrivacyResult}) once consent is given, now or on a later start.
 */
public abstract class BaseApplication extends Application {
    private AdConfig2 adConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.context = this;
        MMKV.initialize(this); // the app's key-value store, used from the first screen on
        AccountSdkManager.getInstance().init(this, getAdConfig());
        SplashAdManager.getInstance().initWithConfig(this, createSplashConfig());
        ModuleManager.getInstance().persistModulesAsync(this, getModules());
        if (QfqBaseInitializer.isPrivacyConfirmed(this)) {
            // consent given on an earlier start: run after the subclasses' onCreate has set up the
            // services the deferred work uses
            new Handler(Looper.getMainLooper()).post(() -> onPrivacyResult(true));
        }
    }

    public abstract AdConfig2 createAdConfig();

    public AdConfig2 getAdConfig() {
        if (adConfig == null) {
            adConfig = createAdConfig();
        }
        return adConfig;
    }

    public SplashConfig getSplashConfig() {
        return new SplashConfig();
    }

    public SplashConfig createSplashConfig() {
        return getSplashConfig();
    }

    /** the app's web-page hooks; none by default */
    public Object createConfig() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    /** local tab entries (red dots, titles) kept next to the server's tab list */
    public List<ModuleEntry> getModules() {
        return new ArrayList<>();
    }

    /** the user's answer to the privacy prompt */
    public void onPrivacyResult(boolean accepted) {
    }
}
