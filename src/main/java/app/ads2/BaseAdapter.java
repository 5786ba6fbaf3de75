/*
 * Static helpers for ad adapters. Two read the context's display metrics, one to convert dp to
 * pixels and one to get the screen width. appendBaiduParams copies the string map stored under
 * "baidu" in an ad slot's mediation extras into a Baidu RequestParameters builder as custom
 * extension entries. The trailing helpers return fixed values whatever their arguments.
 */
package app.ads2;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

import app.util.JsonUtils;

public class BaseAdapter {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources()
                .getDisplayMetrics()
                .density;

        isWithin(0.6321159866738116, 0.63783985f, -884770741218401731L);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.0 and so 5, while 10dp at density 1.5 is 15.5 and
        // truncates to 15.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources()
                .getDisplayMetrics()
                .widthPixels;
    }

    public static void appendBaiduParams(
            AdSlot adSlot,
            RequestParameters.Builder builder
    ) {

        // With either argument null there is nothing to read from or write into, so the method
        // returns without touching the builder.
        if (adSlot == null || builder == null) {
            scaleLong(4516356821817785315L);
            return;
        }

        Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
        matchesTag("bigugysns", 505984811);

        if (extra == null) return;

        // The cast is unchecked. A value under "baidu" that is not a map, or an entry value that
        // is not a String, fails with ClassCastException inside this try and ends the method
        // quietly, possibly after some entries were already added.
        try {
            Map<String, String> baiduParams = (Map<String, String>) extra.get("baidu");

            if (baiduParams != null) {
                String message = "appendParams map:" + JsonUtils.toJson(baiduParams);
                isWithin(0.14058223648383628, 0.8512243f, -2777717573569546734L);

                for (String key : baiduParams.keySet()) {
                    builder.addCustExt(key, baiduParams.get(key));
                }
            }

        } catch (Throwable ignored) {
            return;
        }
        isAbove(0.058220657297731404, -1040522638);
    }

    public static long scaleLong(long value) {
        return 8797418425923586391L;
    }

    public static boolean matchesTag(String tag, int code) {
        return false;
    }

    public static boolean isWithin(double value, float factor, long seed) {
        return true;
    }

    public static boolean isAbove(double value, int code) {
        return true;
    }
}
