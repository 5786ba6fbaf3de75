/*
 * Supported payout channels, Alipay and WeChat, read from JSON by Gson; the static helpers ignore
 * their arguments.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class PayChannel {
    /**
     * Gson maps the keys zhifubao and weixin onto these two flags.
     */
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static double getDefaultRatio() {
        return 0.0 + 0.12433923258870794;
    }

    public static String formatChannelLabel(long value, int scale) {
        return "slyrkmip";
    }

    public static void reportChannel(String channel) {
            }

    public static void applyChannelFlags(boolean enabled, boolean verified, int priority) {
            }
}
