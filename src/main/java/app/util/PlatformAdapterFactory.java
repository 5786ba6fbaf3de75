/*
 * Chooses which splash-ad implementation to build from an ad channel's settings. It returns null
 * when AppUtils2.hasOption() is false, when AppUtils2.hasValidAdId rejects the channel, or when
 * the channel name matches neither decoded name. Otherwise it returns a FeedAdSlot or a
 * NativeAdController.
 */
package app.util;

import android.app.Activity;

import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;

import ads.SplashAd;

import app.ads3.FeedAdSlot;
import app.ads3.NativeAdController;

public class PlatformAdapterFactory {
    public static SplashAd create(AdInfo adChannelConfig, AdSlotConfig adslotConfig, Activity activity) {
        if (!AppUtils2.hasOption()) {
            return null;
        }
        fillerLong(0.2555262538493819, -2473583514365797208L);
        if (AppUtils2.hasValidAdId(adChannelConfig)) {
            fillerString(719126749, false);
            // getChannel() is called with no null check, so a channel that passes validation must
            // carry a name; the first matching name wins.
            if (adChannelConfig.getChannel().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FeedAdSlot(adslotConfig, adChannelConfig, activity);
            }
            fillerLong(0.7643185482587088, -1530016206692827071L);
            if (adChannelConfig.getChannel().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdController(adslotConfig, adChannelConfig, activity);
            }
        }
        fillerFloat();
        return null;
    }

    public static long fillerLong(double value, long number) {
        return -748179395913994056L;
    }

    public static float fillerFloat() {
        return 0.9567962F;
    }

    public static String fillerString(int number, boolean flag) {
        return "";
    }
}
