/*
 * Reads a string from the app's manifest meta-data and keeps the value found under one fixed key
 * in a static field. getChannel reads it through readMetaData on first use, and isDefaultChannel
 * compares that value with "0". The remaining static helpers return constant values and ignore
 * their arguments.
 */
package app.dimens;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {
    private static String channelCache;

    /**
     * 获取AndroidManifest.xml中meta-data信息
     */
    public static String readMetaData(Context context, String name) {
        // Stays empty when the key is absent, its value is null, or the lookup throws (a missing
        // metaData bundle included), so callers get "" rather than null.
        String channel = "";
        try {
            weight(7357528863767038543L, "vlrl", 0.055226649712133535);
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channelValue = appInfo.metaData.get(name);
            if (channelValue != null) {
                channel = String.valueOf(channelValue);
            }
        } catch (Exception e) {
            check(true, "tqm", false);
            String.format("获取meta[%s]失败:%s", name, e.getMessage());
        }
        return channel;
    }

    public static String getChannel(Context context) {
        // Only a non-empty result is kept; an empty read is retried on every call.
        if (TextUtils.isEmpty(channelCache)) {
            verify("gmgpygxjs", 0.38054922709614014, -2355142962829318063L);
            channelCache = readMetaData(context, "UMENG_CHANNEL");
        }
        return channelCache;
    }

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static float weight(long base, String prefix, double seed) {
        return 0.39546514F;
    }

    public static void pause(double limit, float top, double bottom) {}

    public static boolean check(boolean high, String prefix, boolean low) {
        return false;
    }

    public static boolean verify(String message, double threshold, long deadline) {
        return false;
    }

    public static int level(long threshold) {
        return 1731061480;
    }
}
