package app.adsdk;

import java.util.Map;
import java.util.Set;

import ad.config.model.AdSourceInfo;
import ad.config.model.SplashConfig;

/**
 * The settings the app starts its ad/account SDK with (built once by app.config2.AdConfig2.build
 * and handed to AdsFacade.initAdsWithCallback and the ad-event reporter).
 */
public class SdkInitConfig {
    public final String appId;
    public final String appName;
    public final String channel;
    public final String platform;
    public final String packageName;
    public final String appChannel;
    public final boolean debugMode;
    public final boolean allowDownload;
    public final AdSourceInfo sdkInfo;
    public final SplashConfig adInfo;
    public final Map<String, Object> extras;
    public final Set<String> allowedChannels;
    public final String extraValue;
    public final boolean personalized;

    SdkInitConfig(AdListener2 b) {
        appId = b.appId;
        appName = b.appName;
        channel = b.channel;
        platform = b.platform;
        packageName = b.packageName;
        appChannel = b.appChannel;
        debugMode = b.debugMode;
        allowDownload = b.allowDownload;
        sdkInfo = b.sdkInfo;
        adInfo = b.adInfo;
        extras = b.extras;
        allowedChannels = b.allowedChannels;
        extraValue = b.extraValue;
        personalized = b.personalized;
    }

    // the names AdSdkManager and the event reports read these settings by
    /** the id the app's user is known by to the ad SDK (AdConfig2.getAppId: the user token, else the app id) */
    public String getUserId() { return appId; }
    /** the app key (AdConfig2.setChannel carries it) that signs the SDK's requests */
    public String getAdKeyValue() { return appChannel; }
    public String getChannelName() { return channel; }
    public String getAdChannel() { return channel; }
    public String getChannelConfig() { return extraValue; }
    public SplashConfig getSplashConfig() { return adInfo; }
    public AdSourceInfo getAdSourceInfo() { return sdkInfo; }
    public Map<String, Object> getExt() { return extras; }
    public boolean isAdEnabled() { return personalized; }

    /** The builder (the callers' name for it). */
    public static class AdListener2 {
        private String appId;
        private String appName;
        private String channel;
        private String platform;
        private String packageName;
        private String appChannel;
        private boolean debugMode;
        private boolean allowDownload;
        private AdSourceInfo sdkInfo;
        private SplashConfig adInfo;
        private Map<String, Object> extras;
        private Set<String> allowedChannels;
        private String extraValue;
        private boolean personalized;

        public AdListener2 appId(String value) { appId = value; return this; }
        public AdListener2 appName(String value) { appName = value; return this; }
        public AdListener2 channel(String value) { channel = value; return this; }
        public AdListener2 platform(String value) { platform = value; return this; }
        public AdListener2 packageName(String value) { packageName = value; return this; }
        public AdListener2 appChannel(String value) { appChannel = value; return this; }
        public AdListener2 debugMode(boolean value) { debugMode = value; return this; }
        public AdListener2 allowDownload(boolean value) { allowDownload = value; return this; }
        public AdListener2 sdkInfo(AdSourceInfo value) { sdkInfo = value; return this; }
        public AdListener2 adInfo(SplashConfig value) { adInfo = value; return this; }
        public AdListener2 extras(Map<String, Object> value) { extras = value; return this; }
        public AdListener2 allowedChannels(Set<String> value) { allowedChannels = value; return this; }
        public AdListener2 extraValue(String value) { extraValue = value; return this; }
        public AdListener2 personalized(boolean value) { personalized = value; return this; }

        public SdkInitConfig build() {
            return new SdkInitConfig(this);
        }
    }
}
