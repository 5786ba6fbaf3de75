package app.ads;

import ads.AdFactory;
import ads.SplashShowable;
import ads.UserAccount;
import app.ads3.AdProviderFactory;
import app.ads3.BrowserLauncher;
import app.ads3.MemberService;
import app.ads6.AdService;
import pay.OnPayItemClickListener;

/**
 * The ad SDK's services behind AdsFacade, one instance each, made on first use.
 */
public final class ServiceLocator {
    private static SplashShowable browser;
    private static OnPayItemClickListener settings;
    private static AdFactory adFactory;
    private static UserAccount account;
    private static AdService riskService;

    private ServiceLocator() {
    }

    /** opens the ad pages in the SDK's browser */
    public static synchronized SplashShowable getNetworkHelper() {
        if (browser == null) {
            browser = new BrowserLauncher();
        }
        return browser;
    }

    /** the SDK settings: API requests and the user's coin and cash counts */
    public static synchronized OnPayItemClickListener getLoaderHelper() {
        if (settings == null) {
            settings = new OnPayItemClickListener();
        }
        return settings;
    }

    /** makes the ad objects of each kind */
    public static synchronized AdFactory getDefaultService() {
        if (adFactory == null) {
            adFactory = new AdProviderFactory();
        }
        return adFactory;
    }

    /** the SDK's user account (login against the ad backend) */
    public static synchronized UserAccount getMainHelper() {
        if (account == null) {
            account = new MemberService();
        }
        return account;
    }

    /** the device-risk check */
    public static synchronized AdService getCacheHelper() {
        if (riskService == null) {
            riskService = new DeviceRiskService();
        }
        return riskService;
    }
}
