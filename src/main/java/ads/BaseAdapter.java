package ads;

import app.ad.AdUtils;
import app.ads7.AdSdkManager;
import app.core2.VipStatusManager;

/**
 * The gate the ad factory (app.ads.AdFactory) asks before it makes an ad: no ad for a VIP user when
 * asked (blocked), none while the ad switch is off (disabled), none while the backend's signed
 * config sets its restriction flags (limited: ft, restricted: aft).
 */
public final class BaseAdapter {

    private static final BaseAdapter INSTANCE = new BaseAdapter();

    private BaseAdapter() {
    }

    public static BaseAdapter getInstance() {
        return INSTANCE;
    }

    public boolean isBlocked(boolean vipIsAdFree) {
        return vipIsAdFree && VipStatusManager.getInstance().isVipNow();
    }

    public boolean isDisabled() {
        return !AdUtils.isAdEnabled();
    }

    public boolean isLimited() {
        return AdSdkManager.getInstance().isFtValid();
    }

    public boolean isRestricted() {
        return AdSdkManager.getInstance().isAftValid();
    }
}
