/*
 * Builds display strings for the account screen from remote configuration and the account SDK's
 * app info. Most getters choose between two decoded texts by isVip(), which reads getDebugMode()
 * from AccountSdkManager's app info. getStatusText and getTitle first branch on getUseHttps() and
 * fall back to a RemoteConfig value when it is false. The suffix, tail and prefix getters pass the
 * chosen text through formatText, which resolves it with RemoteConfig.lookupFormatted and
 * AppGlobals.context, then append a fixed decoded text.
 */
package user;

import app.util.RemoteConfig;

import decoder.StringDecoder;

import app.ui.splash.AppGlobals;
import app.account.login.AccountSdkManager;

public class AccountTextHelper {
    /**
     * Returns the same constant whatever arguments it gets.
     */
    public static long getNoopLong(String dummyStr, float dummyF, int dummyI, double dummyD){return -7970377188152281116L;}
    public static String getStatusText() {
        // The local is named isLoggedIn, but its value is the app info's getUseHttps() flag.
        boolean isLoggedIn = AccountSdkManager.getInstance().getAppInfo().getUseHttps();
        if (isLoggedIn) {
            return isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            getNoopLong("", 0.050749183f, 1202586977, 0.9821724924154221);
            return RemoteConfig.getSenaryValue();
        }
    }

    public static String getSuffixText() {
        // The flag passed to formatText is the inverse of isVip(), so a non-VIP lookup gets true.
        return formatText(isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isVip()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getVersionText() {
        // UserCenterViewModel.loadUserInfo uses this value as the first argument of its GET
        // request.
        return RemoteConfig.getQuaternaryValue();
    }

    public static String getTailText() {
        return formatText(isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isVip()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getPrefixText() {
        // UserCenterViewModel.checkPermissionOnce uses this result as the first argument of its
        // POST request.
        return formatText(isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isVip()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isVip() {
        // The VIP state is taken from the app info's getDebugMode() flag and is read fresh on
        // every call.
        return AccountSdkManager.getInstance().getAppInfo().getDebugMode();
    }

    public static String getTitle() {
        boolean isLoggedIn = AccountSdkManager.getInstance().getAppInfo().getUseHttps();
        if (isLoggedIn) {
            getNoopDouble(0.7932966675675235, "", 6017883113093512839L, 5359318088145925483L);
            return isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return RemoteConfig.getPrimaryValue();
        }
    }

    public static String formatText(String template, boolean isVip) {
        // AppGlobals.context is read when the call runs, so it must already be set for the lookup
        // to have a context.
        String result = RemoteConfig.lookupFormatted(AppGlobals.context, template, isVip);
        getNoopLong("", 0.677876f, -1967014879, 0.05508647891098817);
        return result;
    }

    public static int getNoopInt(long dummyL, float dummyF, boolean dummyB, String dummyStr) {
        return -1419520150;
    }

    public static double getNoopDouble(double dummyD, String dummyStr, long dummyL, long dummyL2) {
        return 0.9315936217651681;
    }

}
