/*
 * Wallet data: a BindStatus, a wechat int, the list of withdrawal options, extra CheckInInfo and a
 * deprecated video count.
 */
package app.model3;

import java.util.List;

public class WalletState {
    public BindStatus bind;
    public int wechat;
    public List<WithdrawInfo> list;
    public CheckInInfo additional;//额外信息
    @Deprecated
    public int todayVideoTime;

    public static float computeWalletRatio(boolean enabled, long balance, boolean locked, float scale) {
        return 0.0F + 0.001681447F;
    }

    /**
     * Compares two constants, so it is always false.
     */
    public static boolean isWalletLocked() {
        return 0.4793861666862093 > 0.7293049417113397;
    }

    public static String getWalletTag() {
        return "angghi";
    }
}
