package app.privacy;

/**
 * Settings of the launcher splash and of the splash shown on return from background. Saved as JSON
 * (SplashAdManager) so a config fetched earlier can replace the app's built-in one.
 */
public class SplashConfig {
    private boolean originalLogicLoadSplash;
    private boolean showAppNameInSplashBottom;
    private boolean showIconInSplashBottom;
    /** splash load time limit, also the length of the progress animation; 0 = 15 s */
    private long loadSplashTimeout;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    /** how many times a failed login is retried before the error text shows */
    private int autoRetryTimes = 2;
    private boolean shouldCache;
    /** whether coming back from background after maxTimeout ms shows the splash again */
    private boolean supportTimeoutStarted = true;
    private long maxTimeout = 30000L;
    private transient Class<?> splashActivity;

    public boolean isOriginalLogicLoadSplash() {
        return originalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        this.originalLogicLoadSplash = originalLogicLoadSplash;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    /** the splash screen started on return from background; the launcher splash unless set */
    public Class<?> getSplashActivity() {
        return splashActivity != null ? splashActivity : SplashActivity.class;
    }
}
