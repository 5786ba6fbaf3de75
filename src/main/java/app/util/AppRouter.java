package app.util;

import app.ads7.AdSdkManager;

/**
 * What the ad views and the ad factory ask about the current ad session.
 */
public class AppRouter {

    /** the model (user) id the backend gave this session, shown as digits by the ad views */
    public static String getCurrentModelId() {
        return AdSdkManager.getInstance().getModelId();
    }

    /** True when the backend's ad config has the ad pop confirmed: then a draw ad gets no second platform to fall back on. */
    public static boolean isAdPopConfirmed() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1;
    }
}
