/*
 * Supplies SDK metadata by forwarding each call to one helper in AdUtils, AdLoader, AdSdkManager,
 * AccountSdkManager or StateQuery. Returned values follow those helpers rather than the method
 * names; for example, getRetryCount returns AdUtils.getUserDays and getRegion returns
 * AdUtils.getAppId.
 */
package app.sdk;

import ads.core.SdkInfo;
import ads.core.SdkInfoKt;

import app.util.AdLoader;

import app.util6.StateQuery;

import app.ads7.AdSdkManager;

import app.account.login.AccountSdkManager;

import app.ad.AdUtils;

public class SdkInfoProvider implements SdkInfo {
    @Override
    public String getSdkVersion() {
        return AdUtils.getDeviceId();//getDeviceId()
    }

    @Override
    public String getChannel(String key) {
        return AdUtils.buildDeviceInfo(key); //buildDeviceInfo
    }

    @Override
    public String getAppKey(String key) {
        return AdLoader.getChannelId(key); //getChannelId
    }

    @Override
    public long getTimestamp() {
        // Returns 0 when AdSdkManager has no ad config yet.
        long code = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            code = AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return code; //getRegister_time
    }

    @Override
    public String getPackageName() {
        // Reads the package name from the context held by AdSdkManager.
        return AdSdkManager.getInstance().getContext().getPackageName();
    }

    @Override
    public boolean isDebug() {
        // Reads the flag from AccountSdkManager's app info.
        return AccountSdkManager.getInstance().getAppInfo().getDebugMode();
    }

    @Override
    public String getAppId() {
        return AdUtils.getDeviceToken();
    }

    @Override
    public boolean isInitialized() {
        return StateQuery.isReady();
    }

    @Override
    public String getRegion() {
        return AdUtils.getAppId(); //getAppId
    }

    @Override
    public String getSetting(String key) {
        return AdUtils.getEncodedParams(key); //getEncodedParams
    }

    @Override
    public boolean isEnabled() {
        return AdUtils.isAdEnabled(); //isAdEnabled
    }

    @Override
    public int getRetryCount() {
        return AdUtils.getUserDays(); //getUserDays
    }

    @Override
    public String getBuildNumber() {
        return AdUtils.getAppChannel();
    }

    @Override
    public int getLimit(int defaultValue) {
        return AdUtils.isTurnValid(defaultValue);
    }

    @Override
    public String getName() {
        return SdkInfoKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version string is provided.
        return null;
    }
}
