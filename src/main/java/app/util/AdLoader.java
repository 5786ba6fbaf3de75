/*
 * Picks the ad unit to request (an AdInfo holding an id, a channel key and a render type) for an
 * ad type and, where given, a placement code, using the splash config, media info and ad config
 * held by AdSdkManager. loadAd is the main entry point and tries sources in a fixed order: splash
 * config, media info, the fallback platform when switching is on, the placement's own settings,
 * global exclusive flags, then the per-type priority. Channels are chosen either from a stored
 * sequence position in a priority array or by weighted random choice. Counters persist through
 * AdConfigStore and MMKV, so choices can differ between calls and across restarts. Two helpers
 * also place a DigitStripView over an ad container or over the current Activity's window.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.adkit.sdk.core.activity.ActivityTracker;
import app.ad.splash.view.DigitStripView;
import ad.config.model.AdInfo;
import ad.config.model.AdSourceInfo;
import ad.config.model.AdConfigResponse.AdConfigModel;
import ad.config.model.AdConfigResponse.PlatformBean;
import ad.config.model.AdConfigResponse.PositionBean;
import ad.config.model.AdConfigResponse.PriorityBean;
import ad.config.model.AdConfigResponse.UnitedEnable;
import ad.config.model.SplashConfig;

import com.tencent.mmkv.MMKV;

import app.ads7.AdSdkManager;
import app.util.EncodedStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Holds only static helpers. The lookup methods read AdSdkManager's configuration afresh on each
 * call, so their results follow whichever config is loaded at that moment.
 */
public class AdLoader {



    /**
     * 根据渠道名和广告类型汇总广告
     */
    private static AdInfo findPlatformAd(String channelName, int adType) {
        // Stays null unless a platform with this channel exists and the type is one of the handled
        // codes.
        AdInfo adItem = null;
        PlatformBean foundConfig = null;
        // getAdConfig() is dereferenced without a null check, so a config must already be loaded;
        // a null config throws NullPointerException here.
        List<PlatformBean> platformList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platformList != null && platformList.size() > 0) {
            for (PlatformBean p : platformList) {
                // The first platform whose channel matches wins; later entries with the same
                // channel are ignored.
                if (p.getChannel().equals(channelName)) {
                    foundConfig = p;
                    break;
                }
            }
            if (foundConfig != null) {
                // Type codes follow the inline comments: 0 feed, 1 splash, 2 banner, 3
                // interstitial, 4 reward, 5 fullscreen, 7 full-screen interstitial. Other codes,
                // such as 6, return null. For a handled type an AdInfo is built even when the
                // configured id field is empty, in which case pickAdId makes its id null.
                switch (adType) {
                    case 0:
                        // 信息流处理
                        adItem = new AdInfo(pickAdId(channelName, foundConfig.getFeed(), adType), channelName, foundConfig.getFeedRenderType());
                        break;
                    case 2: // 横幅
                        adItem = new AdInfo(pickAdId(channelName, foundConfig.getBanner(), adType), channelName, foundConfig.getBannerRenderType());
                        break;
                    case 4: // 激励
                        adItem = new AdInfo(pickAdId(channelName, foundConfig.getReward(), adType), channelName, foundConfig.getRewardRenderType());
                        break;
                    case 3: // 插屏
                        adItem = new AdInfo(pickAdId(channelName, foundConfig.getInteraction(), adType), channelName, foundConfig.getInteractionRenderType());
                        break;
                    case 1: // 开屏
                        adItem = new AdInfo(pickAdId(channelName, foundConfig.getSplash(), adType), channelName, foundConfig.getSplashRenderType());
                        break;
                    case 5: // 全屏
                        adItem = new AdInfo(pickAdId(channelName, foundConfig.getFullscreen(), adType), channelName, foundConfig.getFullscreenRenderType());
                        break;
                    case 7: // 全屏插屏
                        adItem = new AdInfo(pickAdId(channelName, foundConfig.getInteractionfull(), adType), channelName, foundConfig.getInteractionfullRenderType());
                        break;
                    default:

                        break;
                }
            }
        }
        return adItem;
    }


    /**
     * 根据广告类型，加载优先级里的广告
     */
    private static AdInfo loadPriorityAd(int adType) {
        // Chooses a channel in two stages, first the stored new-priority sequence and then
        // weighted random, before looking up that channel's platform entry for the type.
        AdInfo intentAdItem = null;
        PriorityBean priorityBean = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        if (priorityBean != null) {
            String channelName = null;
            // 如果配置了 新优先级模式，那么根据新的优先级取值，没有就随机
            String priorityKey = EncodedStrings.translate(new byte[]{}, new byte[]{}) + adType;
            // Returns null when the priority has no new_priority array, when the stored position
            // has passed the end of the array, or when the array value has no channel mapping. In
            // the last case the position still advances.
            channelName = resolveNewPriority(priorityBean, priorityKey);
            if (channelName == null) {
                // 兼容性代码，如果没有 new_priority,就按照权重取值
                HashMap<String, String> map = buildWeightMap(priorityBean);
                // Weighted random choice, used whenever the sequence gives no channel.
                channelName = pickWeightedKey(map);
            }
            // A null or empty channel skips the platform lookup and leaves the result null.
            if (channelName != null && !channelName.equals("")) {
                intentAdItem = findPlatformAd(channelName, adType);
            }
        }
        return intentAdItem;
    }

    // 广告展示计数，只对类型 4 和 5 计数
    public static void incrementShowCount(int type) {

        // Counting is limited to types 4 and 5, matching getShowCount, which returns -1 for every
        // other type.
        if (type == 5 || type == 4) {
            // The key is the same expression getShowCount reads, so the two methods share one
            // counter per type.
            String adCountKey = EncodedStrings.translate(new byte[]{}, new byte[]{}) + type;

            // MMKV decodeInt yields 0 for a missing key, so the first show of a type stores 1.
            int showCount = getShowCount(type);
            // A negative stored value is written back unchanged instead of being incremented. For
            // example, a stored 2 becomes 3, but a stored -1 stays -1.
            if (showCount >= 0) {
                showCount++;
            }
            MMKV.defaultMMKV().encode(adCountKey, showCount);
        }

    }


    /**
     * Builds an AdInfo for one named channel straight from its platform entry. Unlike
     * findPlatformAd, it uses the whole configured string as the id without splitting it, always
     * uses render type 0, and returns null when the field is empty.
     */
    public static AdInfo buildChannelAd(int type, String channelName) {
        AdInfo adItem = null;
        PlatformBean config = null;
        // Every link of the config chain is null-checked, so a missing config gives null instead
        // of throwing.
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channelName)) {
                    config = p;
                    break;
                }
            }
        }
        // An unknown channel name returns null before any type is examined.
        if (config == null) {
            return null;
        }
        if (type == 4) {
            if (!AppUtils2.isNullOrEmpty(config.getReward())) {
                adItem = new AdInfo(config.getReward(), channelName, 0);
            }
        } else if (type == 0) {
            if (!AppUtils2.isNullOrEmpty(config.getFeed())) {
                adItem = new AdInfo(config.getFeed(), channelName, 0);
            }
        } else if (type == 3) {
            if (!AppUtils2.isNullOrEmpty(config.getInteraction())) {
                adItem = new AdInfo(config.getInteraction(), channelName, 0);
            }
        } else if (type == 5) {
            if (!AppUtils2.isNullOrEmpty(config.getFullscreen())) {
                adItem = new AdInfo(config.getFullscreen(), channelName, 0);
            }
        } else if (type == 1) {
            if (!AppUtils2.isNullOrEmpty(config.getSplash())) {
                adItem = new AdInfo(config.getSplash(), channelName, 0);
            }
        } else if (type == 2) {
            if (!AppUtils2.isNullOrEmpty(config.getBanner())) {
                adItem = new AdInfo(config.getBanner(), channelName, 0);
            }
        } else if (type == 7) {
            if (!AppUtils2.isNullOrEmpty(config.getInteractionfull())) {
                adItem = new AdInfo(config.getInteractionfull(), channelName, 0);
            }
        }

        return adItem;
    }

    /**
     * Positions the view centred on the screen and then moved 100 px down, using margins on
     * wrap-content FrameLayout params.
     */
    private static void layoutCenter(DigitStripView imageView) {
        // A null view is ignored.
        if (imageView == null) return;
        Context context = imageView.getContext();

        // 配置参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        // Without a context, the params keep zero margins, which places the view at the top-left
        // corner.
        if (context != null) {
            // Example: on a 1080×1920 screen with a calculated view size of 200×100, leftMargin is
            // (1080−200)/2 = 440 and topMargin is (1920−100)/2 + 100 = 1010. A view wider than the
            // screen gets a negative margin.
            int screenWidth = ScreenUtil.getScreenWidth(context);
            int screenHeight = ScreenUtil.getScreenHeight(context);

            // 设置位置：水平居中
            params.leftMargin = (screenWidth - imageView.getCalWidth()) / 2;
            // 垂直居中后再下移100px
            params.topMargin = (screenHeight - imageView.getCalHeight()) / 2 + 100;
        }

        // 应用参数
        imageView.setLayoutParams(params);
    }


    /**
     * 根据单个广告位渠道优先级及权重，加载广告
     */
    private static AdInfo resolvePositionAd(PositionBean positionBean, int adType) {
        // Resolves a placement-specific ad. When the placement has its own priority2020 weights,
        // the channel is chosen from them; otherwise the type-level priority is used.
        AdInfo adItem = null;

        String channelName = null;
        String adId = null;
        int renderType = 0;
        // If this is null, the method skips straight to loadPriorityAd for the ad type.
        PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {

            // 按照权重取值
            HashMap<String, String> map = buildWeightMap(priorityBean);
            // pickWeightedKey returns null only when the weight map is empty.
            channelName = pickWeightedKey(map);
            if (channelName != null) {


                // Each branch reads that channel's id list and render type from the placement. A
                // chosen channel with no branch here keeps adId null and renderType 0.
                if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
                    adId = pickAdId(channelName, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
                    adId = pickAdId(channelName, positionBean.getGdt(), adType);
                    renderType = positionBean.getGdtRenderType();
                } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
                    adId = pickAdId(channelName, positionBean.getOfficial(), adType);
                    renderType = positionBean.getOfficialRenderType();
                } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getKsRenderType();
                    adId = pickAdId(channelName, positionBean.getKs(), adType);
                } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOwRenderType();
                    adId = pickAdId(channelName, positionBean.getOw(), adType);
                }
            }

            // These two channels are wrapped directly, even when adId is null, and never fall back
            // to the platform-level config.
            if (channelName != null && (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))
                    || channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{})))) {
                // 这两个渠道直接封装返回，不回退到平台配置
                adItem = new AdInfo(adId, channelName, renderType);
            } else {
                // For the other channels, a missing placement id falls back to the platform entry
                // for the same channel. A null channel matches no platform there, so the result is
                // null.
                if (adId == null) {
                    adItem = findPlatformAd(channelName, adType);
                } else {
                    adItem = new AdInfo(adId, channelName, renderType);
                }
            }
        } else {
            adItem = loadPriorityAd(adType);
        }
        // Board details are copied only when a board name is set and an AdInfo was produced. The
        // token and description are each copied only when non-empty.
        if (!AppUtils2.isNullOrEmpty(positionBean.getBoardName())) {
            if (adItem != null) {
                if (!AppUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                    adItem.setAdModuleName(positionBean.getBoardName());
                }
                if (!AppUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                    adItem.setAdModule(positionBean.getBoardToken());
                }
                if (!AppUtils2.isNullOrEmpty(positionBean.getDesc())) {
                    adItem.setDesc(positionBean.getDesc());
                }
            }
        }

        return adItem;
    }


    /**
     * Finds the first placement whose code equals the given code. A null or empty list gives null.
     */
    private static PositionBean findPositionByCode(List<PositionBean> positionList, String code) {
        PositionBean foundConfig = null;
        if (positionList != null && positionList.size() > 0) {
            for (PositionBean p : positionList) {
                // The placement's code is the receiver of equals, so a null code argument simply
                // matches nothing.
                if (p.getCode().equals(code)) {
                    foundConfig = p;
                    break;
                }
            }
        }
        return foundConfig;
    }

    /**
     * The parameter is an ad type. Only types 1 (splash) and 4 (reward) produce an AdInfo, and its
     * render type equals that type.
     */
    public static AdInfo getRewardOrSplashAd(int reward) {

        AdSourceInfo sourceInfo = AdSdkManager.getInstance().getMediaInfo();
        // Without media info, no ad is built for any type.
        if (sourceInfo == null) {
            return null;
        }

        AdInfo adItem = null;
        switch (reward) {
            case 1: // 开屏
                adItem = new AdInfo(sourceInfo.getSplash(), EncodedStrings.translate(new byte[]{}, new byte[]{}), 1);
                break;
            case 4: // 激励
                adItem = new AdInfo(sourceInfo.getReward(), EncodedStrings.translate(new byte[]{}, new byte[]{}), 4);
                break;
            default:
                break;
        }

        return adItem;
    }


    /**
     * Returns the stored index used to pick one id from a multi-id list for this channel and type.
     */
    private static int getStoredIndex(String key, int adType) {
        // An empty channel name returns index 0, which selects the first id.
        if (AppUtils2.isNullOrEmpty(key)) {
            // 说明没有该渠道
            return 0;
        }

        // The key combines a prefix, the channel and the type, so each channel/type pair has its
        // own index.
        String realKey = EncodedStrings.translate(new byte[]{}, new byte[]{}) + key + adType;
        return AdConfigStore.getInt(realKey);
    }

    /**
     * 查找指定类型的优先级配置
     *
     * @param priorityList 优先级配置列表
     * @param adType       广告类型
     * @return 匹配的优先级配置，无匹配返回null
     */
    private static PriorityBean findPriorityByType(List<PriorityBean> priorityList, int adType) {
        // 遍历匹配类型
        if (priorityList != null && priorityList.size() > 0) {
            // The first priority entry with a matching type is returned; later duplicates are
            // ignored.
            for (PriorityBean p : priorityList) {
                if (p.getType() == adType) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * Turns a configured id string into a single ad id. An empty string gives null, a string
     * without the separator is used whole, and a separated list is indexed by the stored index for
     * this channel and type.
     */
    private static String pickAdId(String channelName, String codes, int adType) {
        String adId = null;

        if (AppUtils2.isNullOrEmpty(codes)) {
            return adId;
        } else {
            // The separator test decides between using the whole string and splitting it.
            if (!codes.contains(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
                adId = codes;
            } else {
                // String.split treats the separator as a regular expression and drops trailing
                // empty pieces.
                List<String> codeList = Arrays.asList(codes.split(EncodedStrings.translate(new byte[]{}, new byte[]{})));
                // A string made only of separators splits to nothing, which leaves adId null.
                if (codeList.size() > 0) {
                    // 按已存储的下标取 id，越界时取最后一个
                    int index = getStoredIndex(channelName, adType);
                    // Clamping example: for three ids, a stored index of 5 becomes 2 (the last
                    // id), and -1 becomes 0 (the first id).
                    if (index < 0) index = 0;
                    if (index >= codeList.size()) {
                        index = codeList.size() - 1;
                    }
                    adId = codeList.get(index);
                }
            }
        }

        return adId;
    }


    /**
     * Builds the exclusive "un" ad for a placement. Only the two channel keys compared below are
     * recognised, and each reads its own field (top_un or csj_un). Any other channel, or an empty
     * field, gives null.
     */
    public static AdInfo buildTopUnAd(PositionBean positionBean, String channelName) {
        // An empty channel returns before positionBean is touched.
        if (AppUtils2.isNullOrEmpty(channelName)) return null;
        AdInfo adItem = null;
        String adId = null;
        if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getTop_un();
        } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getCsj_un();
        }
        // Board name, token and description are copied only onto an AdInfo that was actually
        // built, and each only when non-empty.
        if (!AppUtils2.isNullOrEmpty(adId)) {
            adItem = new AdInfo(adId, channelName, 0);
            if (!AppUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adItem.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adItem.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adItem.setDesc(positionBean.getDesc());
            }
        }
        return adItem;
    }


    /**
     * 取广告位的广告顶牛广告
     * @param code 广告位代码
     * @param adType 广告位类型
     */
    public static AdInfo getPositionAd(String code, int adType) {
        // Only feed ads (type 0) are served here; every other type returns null immediately.
        if (adType != 0) {
            // 顶牛广告只针对信息流
            return null;
        }
        // 获取ad_config广告列表多渠道控制下的
        AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // A missing ad config returns null instead of throwing.
        if (config == null) return null;
        // 获取广告位code对应种的顶牛广告控制
        PositionBean p = findPositionByCode(config.getPosition(), code);
        if (p != null) {
            // The placement must also be configured as a feed placement, so the type is checked
            // twice: once from the caller and once from the config.
            if (p.getType() != 0) {
                // 顶牛广告只针对信息流
                return null;
            }

            // The channel is fixed to the first key recognised by buildTopUnAd, so the top_un
            // field is what gets read.
            return buildTopUnAd(p, EncodedStrings.translate(new byte[]{}, new byte[]{}));
        }
        return null;
    }



    /**
     * 获取渠道的 appId
     */
    public static String getChannelId(String channelName) {
        // Returns the id of the first platform whose channel matches, or null when the config,
        // list or match is missing.
        String appId = null;
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channelName)) {
                    appId = p.getId();
                    break;
                }
            }
        }
        return appId;
    }


    /**
     * Picks a uniformly random element. An empty list would make nextInt(0) throw
     * IllegalArgumentException, which is why pickRandomChannel checks the size first.
     */
    private static String randomPick(List<String> channelList) {
        // A single-element list is returned directly without creating a Random.
        if (channelList.size() == 1) {
            return channelList.get(0);
        }
        Random r = new Random();
        int rand = r.nextInt(channelList.size());
        if (rand < channelList.size()) {
            return channelList.get(rand);
        }
        return null;
    }

    /**
     * 随机一个指定渠道外的渠道，如果没有就返回空
     */
    public static String pickRandomChannel(String channelName) {
        // An empty channel name gives null before the platform list is scanned.
        if (AppUtils2.isNullOrEmpty(channelName)) return null;

        // The list can contain a channel more than once if the platform list repeats it, which
        // raises that channel's chance in randomPick.
        List<String> otherChannelList = getOtherChannels(channelName);
        // Returning null here keeps randomPick from ever receiving an empty list.
        if(otherChannelList.size() == 0) return null;

        return randomPick(otherChannelList);
    }


    /**
     * Builds an ad from the fallback platform's entry for the given type, using the same type
     * codes and id picking as findPlatformAd, and marks its source.
     */
    public static AdInfo getFallbackAd(int adType) {
        // 复用的渠道标识
        String fallbackChannel = EncodedStrings.translate(new byte[]{}, new byte[]{});

        AdInfo adItem = null;
        AdConfigModel config = AdSdkManager.getInstance().getAdConfig();

        // A missing config or an empty platform list gives null before any lookup.
        if(config == null) return null;
        List<PlatformBean> platformList = config.getPlatform();

        if(platformList == null || platformList.isEmpty()) return null;
        // 遍历匹配类型
        for (PlatformBean p : platformList) {
            // Only the first platform whose channel matches the fallback key is used.
            if (EncodedStrings.translate(new byte[]{}, new byte[]{}).equals(p.getChannel())) {
                // 根据广告类型进行分支处理
                switch (adType) {
                    case 2:
                        adItem = new AdInfo(pickAdId(fallbackChannel, p.getBanner(), adType), fallbackChannel, p.getBannerRenderType());
                        break;
                    case 4:
                        adItem = new AdInfo(pickAdId(fallbackChannel, p.getReward(), adType), fallbackChannel, p.getRewardRenderType());
                        break;
                    case 3:
                        adItem = new AdInfo(pickAdId(fallbackChannel, p.getInteraction(), adType), fallbackChannel, p.getInteractionRenderType());
                        break;
                    case 1:
                        adItem = new AdInfo(pickAdId(fallbackChannel, p.getSplash(), adType), fallbackChannel, p.getSplashRenderType());
                        break;
                    case 0:
                        adItem = new AdInfo(pickAdId(fallbackChannel, p.getFeed(), adType), fallbackChannel, p.getFeedRenderType());
                        break;
                    case 5:
                        adItem = new AdInfo(pickAdId(fallbackChannel, p.getFullscreen(), adType), fallbackChannel, p.getFullscreenRenderType());
                        break;
                    case 7:
                        adItem = new AdInfo(pickAdId(fallbackChannel, p.getInteractionfull(), adType), fallbackChannel, p.getInteractionfullRenderType());
                        break;
                    default:
                        // 默认情况下，不设置广告Item
                        break;
                }
                // This break ends the platform loop after the first match, whatever the switch
                // produced.
                break;
            }
        }

        // The source is set only on a built AdInfo. loadAd sets the source again after this call.
        if (adItem != null) {
            adItem.setSource(EncodedStrings.translate(new byte[]{}, new byte[]{}));
        }
        return adItem;
    }


    /**
     * Adds a DigitStripView centred horizontally at the top of the given container. Translation Z
     * of 50 lifts it above siblings with lower elevation.
     */
    public static void attachAdView(ViewGroup adView) {
        // A null container is ignored.
        if (adView == null) return;
        // Any Throwable raised while creating or adding the view is swallowed, so callers never
        // see a failure.
        try {
            Context context = adView.getContext();
            DigitStripView imageView = new DigitStripView(context);
            layoutHorizontalCenter(imageView);
            imageView.setTranslationZ(50f);
            adView.addView(imageView);
        } catch (Throwable e) {
            // 添加失败时忽略
        }
    }



    /**
     * 根据优先级配置，生成各广告渠道的权重表
     */
    private static HashMap<String, String> buildWeightMap(PriorityBean priority) {
        // 如果没有大于0的值，就把不小于0的渠道以默认权重放入权重池
        HashMap<String, String> map = new HashMap<String, String>();

        // If any channel has a positive weight, only the positive weights go in, with their own
        // values. Otherwise every channel with a weight of zero or more goes in with a default
        // weight string. Negative weights are always left out.
        if (priority.getCsj() > 0 ||
                priority.getGdt() > 0 ||
                priority.getDk() > 0 ||
                priority.getOfficial() > 0 ||
                priority.getTo() > 0 ||
                priority.getKs() > 0 ||
                priority.getOw() > 0) {

            // Example: Csj 3, Gdt 0, Ks 1 and the rest negative gives a map of two entries, {Csj
            // key: "3", Ks key: "1"}. Gdt is dropped because a positive weight exists.
            if (priority.getCsj() > 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}), "" + priority.getCsj());
            }
            if (priority.getGdt() > 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}), "" + priority.getGdt());
            }
            if (priority.getDk() > 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}), "" + priority.getDk());
            }
            if (priority.getOfficial() > 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}), "" + priority.getOfficial());
            }
            if (priority.getTo() > 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}), "" + priority.getTo());
            }
            if (priority.getKs() > 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}), "" + priority.getKs());
            }
            if (priority.getOw() > 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}), "" + priority.getOw());
            }
        } else {
            // Reached only when no weight is positive. For instance, all weights 0 puts all seven
            // channel keys in the map with the same default value.
            if (priority.getCsj() >= 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}),
                        EncodedStrings.translate(new byte[]{}, new byte[]{}));
            }
            if (priority.getGdt() >= 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}),
                        EncodedStrings.translate(new byte[]{}, new byte[]{}));
            }
            if (priority.getDk() >= 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}),
                        EncodedStrings.translate(new byte[]{}, new byte[]{}));
            }
            if (priority.getOfficial() >= 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}),
                        EncodedStrings.translate(new byte[]{}, new byte[]{}));
            }
            if (priority.getTo() >= 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}),
                        EncodedStrings.translate(new byte[]{}, new byte[]{}));
            }
            if (priority.getKs() >= 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}),
                        EncodedStrings.translate(new byte[]{}, new byte[]{}));
            }
            if (priority.getOw() >= 0) {
                map.put(EncodedStrings.translate(new byte[]{}, new byte[]{}),
                        EncodedStrings.translate(new byte[]{}, new byte[]{}));
            }
        }
        // The map is empty when every weight is negative, which makes pickWeightedKey return null.
        return map;

    }


    // 根据权重随机取值
    public static String pickWeightedKey(Map<String, String> weightMap) {
        // Returns null for an empty map; otherwise it returns one key chosen at random in
        // proportion to its weight.
        String channeName = null;
        // A null map throws NullPointerException here.
        if (weightMap.size() > 0) {
            Set<String> countSet = weightMap.keySet();
            List<String> keyList = new ArrayList<String>();
            //  将map键值对作为元素加入到keyList集合中
            for (String key : countSet) {
                // Values must be decimal integer strings. A null value throws at requireNonNull,
                // and a non-numeric one throws NumberFormatException.
                String value = weightMap.get(key);
                Objects.requireNonNull(value);
                int number = Integer.parseInt(value);
                // Because the loop runs while i <= number, each key is added number+1 times.
                // Weights 3 and 1 give 4 and 2 entries, so the chances are 4/6 and 2/6, and a
                // weight of 0 still gets one entry.
                for (int i = 0; i <= number; i++) {
                    keyList.add(key);
                }
            }
            // 利用随机函数指定从0到size的下标范围内查找
            Random r = new Random();
            // The draw is uniform over the expanded list, so HashMap iteration order does not
            // affect the odds. If every value were below -1 the list would be empty and nextInt(0)
            // would throw.
            int num = r.nextInt(keyList.size());
            channeName = keyList.get(num);
        }
        return channeName;
    }

    /**
     * Sets only the left margin to centre the view horizontally; the top margin stays 0.
     */
    private static void layoutHorizontalCenter(DigitStripView imageView) {
        if (imageView == null) return;
        Context context = imageView.getContext();

        // 配置参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        // Without a context, both margins stay 0.
        if (context != null) {
            int screenWidth = ScreenUtil.getScreenWidth(context);


            // 设置位置：水平居中
            params.leftMargin = (screenWidth - imageView.getCalWidth()) / 2;
        }

        // 应用参数
        imageView.setLayoutParams(params);
    }



    /**
     * Walks the new_priority array one step per successful call, with the position persisted in
     * AdConfigStore under keyName.
     */
    private static String resolveNewPriority(PriorityBean priorityBean, String keyName) {
        String channelName = null;
        // A null or empty array gives null, and the caller falls back to weights.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int tips = priorityBean.getNewPriority().length;
            // The position is persisted, so the sequence continues across calls and restarts.
            int index = AdConfigStore.getInt(keyName);
            // Example: for the array [2, 1, 1], the first three calls return the channels for
            // codes 2, 1 and 1. The fourth call finds index 3 ≥ 3 and returns null, and nothing
            // here resets the position.
            if (index < tips) {
                int priority = priorityBean.getNewPriority()[index];
                // An unknown code gives a null channel, but the position is still advanced below.
                channelName = getChannelForType(priority);
                // 成功取值之后，核算一次
                AdConfigStore.saveInt(keyName, ++index);
            }
        }
        return channelName;
    }

    /**
     * 根据渠道确认 样式
     */
    public static int getOriginalityStyle(String positionCode, String channelName) {

        // Returns a placement's creative style for a channel, kept only with that channel's
        // configured probability and otherwise 0.
        int style = 0;
        // 获取广告位控制
        PositionBean currentPosition = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        if (currentPosition == null) {
            return style;
        }
        // A null channel returns style 0 before any field is read.
        if (channelName == null) return style;
        // p is the channel's show probability as a percentage. It stays 0 for an unmatched
        // channel, which forces style 0.
        int p = 0;
        if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            p = currentPosition.getOriginalities().getCsj();
            style = currentPosition.getOriginalities().getCsjStyle();
        } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            p = currentPosition.getOriginalities().getGdt();
            style = currentPosition.getOriginalities().getGdtStyle();
        } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            p = currentPosition.getOriginalities().getDk();
            style = currentPosition.getOriginalities().getDkStyle();
        } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            p = currentPosition.getOriginalities().getOfficial();
            style = currentPosition.getOriginalities().getOfficialStyle();
        } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            p = currentPosition.getOriginalities().getTo();
            style = currentPosition.getOriginalities().getToStyle();
        } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            p = currentPosition.getOriginalities().getKs();
            style = currentPosition.getOriginalities().getKsStyle();
        } else if (channelName.equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))) {
            p = currentPosition.getOriginalities().getOw();
            style = currentPosition.getOriginalities().getOwStyle();
        }
        // 展示概率
        if (p <= 0 || p <= (int) (Math.random() * 100)) {
            style = 0;
        }
        return style;
    }


    /**
     * 统一加载广告接口
     * @param code 广告位code
     * @param adType 广告位类型
     * @return AdInfo对象
     */
    public static AdInfo loadAd(String code, int adType) {

        // Sources are tried in order, and the first non-null result ends the search.
        AdInfo adItem;

        // For type 1, a loaded splash config wins outright, even if its id is empty.
        adItem = getLaunchSplashAd(adType);
        if (adItem != null) {
            return adItem;
        }

        // 媒体配置中的开屏或激励广告
        adItem = getRewardOrSplashAd(adType);
        if (adItem != null) {
            return adItem;
        }

        // 获取ad_config广告列表多渠道控制下的
        AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // From here on, a missing ad config makes every type return null.
        if (config == null) return null;

        // 开启切换时优先取兜底广告
        if (config.getSwitchTo() == 1) {
            adItem = getFallbackAd(adType);
            if (adItem != null) {
                // Overwrites the source already set inside getFallbackAd.
                adItem.setSource(EncodedStrings.translate(new byte[]{}, new byte[]{}));
                return adItem;
            }
        }

        // 获取广告位code对应种的顶牛广告控制
        PositionBean p = findPositionByCode(config.getPosition(), code);
        if (p != null) {
            // top_un takes precedence over csj_un. A null from buildTopUnAd is returned as is,
            // with no fall back to the priority path.
            if (p.getTop_unEnable() > 0) {
                // 如果顶牛广告已开启
                adItem = buildTopUnAd(p, EncodedStrings.translate(new byte[]{}, new byte[]{}));
            } else if (p.getCsj_unEnable() > 0) {
                // 如果csj独占的顶牛广告开启
                adItem = buildTopUnAd(p, EncodedStrings.translate(new byte[]{}, new byte[]{}));
            } else {
                // 单独控制某个广告位
                adItem = resolvePositionAd(p, adType);
            }
        } else {
            // 未配置该广告位

            // 先判断全局的顶牛
            if (AdSdkManager.getInstance().getAdConfig() != null &&
                    AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null &&
                    isUnitedEnabled(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                // 独享优先级
                adItem = buildChannelAd(adType, EncodedStrings.translate(new byte[]{}, new byte[]{}));
            } else if (AdSdkManager.getInstance().getAdConfig() != null &&
                    AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                // 判断是不是开启了csj的独占  0 代表关闭, 1代表开启
                if (isUnitedEnabled(adType, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    // The global exclusive path, via buildChannelAd, returns null when the channel
                    // is missing or its field is empty. In that case the check below falls through
                    // to the type priority.
                    adItem = buildChannelAd(adType, EncodedStrings.translate(new byte[]{}, new byte[]{}));
                }
            }
            // Reached when the code has no placement and neither global exclusive flag produced an
            // ad.
            if (adItem == null) {
                // 当不开启顶牛广告时，采用新的优先级控制法
                adItem = loadPriorityAd(adType);
            }
        }

        return adItem;
    }


    /**
     * Collects the channels, in platform-list order, that are not the given one and are among the
     * three keys checked below.
     */
    private static List<String> getOtherChannels(String channelName) {
        List<String> foundConfig = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                // 如果不是 单前渠道，且是顶牛渠道
                if (!p.getChannel().equals(channelName) &&
                        (p.getChannel().equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))
                                || p.getChannel().equals(EncodedStrings.translate(new byte[]{}, new byte[]{}))
                                || p.getChannel().equals(EncodedStrings.translate(new byte[]{}, new byte[]{})))) {
                    // A channel listed twice in the platform list is added twice.
                    foundConfig.add(p.getChannel());
                }
            }
        }
        return foundConfig;
    }



    /**
     * 指定渠道 广告位 单个平台广告
     * @param code 广告位code
     * @param channelName 指定渠道
     * @param adType 广告位类型
     * @return 指定平台广告
     */
    public static AdInfo getAdForPosition(String code, String channelName, int adType) {
        // An empty channel returns null before the config is read.
        if (TextUtils.isEmpty(channelName)) return null;
        AdInfo adItem = null;
        // 判断广告位是否做了独立的配置
        PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);

        // When the placement exists, only its own fields are used. A channel it lacks yields null
        // without consulting the platform list.
        if (positionBean != null) {
            adItem = buildPositionAd(positionBean, channelName, adType);
        } else {
            // When no placement is configured for the code, the channel's platform entry for the
            // type is used instead.
            adItem = findPlatformAd(channelName, adType);
        }

        return adItem;
    }



    /**
     * Maps a code from a new_priority array to a channel key. Only 1, 2, 3, 4, 5, 8 and 10 are
     * mapped; every other code gives null.
     */
    private static String getChannelForType(int type) {
        String channel = null;
        switch (type) {
            case 1:
                channel = EncodedStrings.translate(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = EncodedStrings.translate(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = EncodedStrings.translate(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = EncodedStrings.translate(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = EncodedStrings.translate(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = EncodedStrings.translate(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = EncodedStrings.translate(new byte[]{}, new byte[]{});
                break;
            default:

                break;
        }
        return channel;
    }

    /**
     * Builds a placement-level ad for a fixed channel, using that channel's id list and render
     * type on the placement. The branch that reads getDk keeps render type 0.
     */
    private static AdInfo buildPositionAd(PositionBean config, String channelName, int adType) {
        AdInfo adItem = null;
        String adId = null;
        int renderType = 0;
        if (EncodedStrings.translate(new byte[]{}, new byte[]{}).equals(channelName)) {
            adId = pickAdId(channelName, config.getCsj(), adType);
            renderType = config.getCsjRenderType();
        } else if (EncodedStrings.translate(new byte[]{}, new byte[]{}).equals(channelName)) {
            adId = pickAdId(channelName, config.getGdt(), adType);
            renderType = config.getGdtRenderType();
        } else if (EncodedStrings.translate(new byte[]{}, new byte[]{}).equals(channelName)) {
            adId = pickAdId(channelName, config.getDk(), adType);
        } else if (EncodedStrings.translate(new byte[]{}, new byte[]{}).equals(channelName)) {
            adId = pickAdId(channelName, config.getOfficial(), adType);
            renderType = config.getOfficialRenderType();
        } else if (EncodedStrings.translate(new byte[]{}, new byte[]{}).equals(channelName)) {
            adId = pickAdId(channelName, config.getKs(), adType);
            renderType = config.getKsRenderType();
        } else if (EncodedStrings.translate(new byte[]{}, new byte[]{}).equals(channelName)) {
            adId = pickAdId(channelName, config.getOw(), adType);
            renderType = config.getOwRenderType();
        }

        // A missing id yields null instead of an AdInfo with a null id. Board details are copied
        // when present.
        if (adId != null) {
            adItem = new AdInfo(adId, channelName, renderType);
            if (!AppUtils2.isNullOrEmpty(config.getBoardName())) {
                adItem.setAdModuleName(config.getBoardName());
            }
            if (!AppUtils2.isNullOrEmpty(config.getBoardToken())) {
                adItem.setAdModule(config.getBoardToken());
            }
            if (!AppUtils2.isNullOrEmpty(config.getDesc())) {
                adItem.setDesc(config.getDesc());
            }
        }

        return adItem;
    }


    /**
     * 获取开屏广告对象
     * @param adType 广告位类型 开屏
     */
    public static AdInfo getLaunchSplashAd(int adType) {
        // A missing splash config gives null for every type.
        SplashConfig splashConfig = AdSdkManager.getInstance().getSplashConfig();
        if (splashConfig == null) return null;
        AdInfo adItem = null;
        // For type 1, an AdInfo is returned with render type 1 even when the configured id is
        // empty.
        if (adType == 1) {
            adItem = new AdInfo(splashConfig.getSplash(), EncodedStrings.translate(new byte[]{}, new byte[]{}), 1);
        }

        return adItem;
    }

    /**
     * Reports whether a type's exclusive flag is on: each type reads its own field, and values
     * above 0 mean on. The switch sets the result for every type, so the initial true is always
     * replaced, and types without a case, such as 6, count as off. unitedEnable must be non-null.
     */
    private static boolean isUnitedEnabled(int type, UnitedEnable unitedEnable) {
        boolean result = true;
        switch (type) {
            case 0:
                result = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                result = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                result = unitedEnable.getBannerEnable() > 0;
                break;
            case 4:
                result = unitedEnable.getRewardEnable() > 0;
                break;
            case 3:
                result = unitedEnable.getInteractionEnable() > 0;
                break;
            case 5:
                result = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                result = unitedEnable.getInteractionfullEnable() > 0;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    // 广告展示计数
    public static int getShowCount(int type) {
        // 只对激励和全屏广告才进行管控
        if (type != 5 && type != 4) {
            // Any type other than 4 or 5 returns -1, meaning it is not counted.
            return -1;
        }
        // The same prefix expression as in incrementShowCount, so both methods address one key per
        // type.
        String keyNameCount = EncodedStrings.translate(new byte[]{}, new byte[]{});
        String typeStr = String.valueOf(type);

        String adDayCountKey = keyNameCount + typeStr;

        // MMKV decodeInt returns 0 for a key that was never written.
        return MMKV.defaultMMKV().decodeInt(adDayCountKey);
    }



    // 在当前 Activity 的 DecorView 上居中添加 DigitStripView
    public static void showFullScreenAd() {
        // Any Throwable is swallowed, so a failure to add the overlay leaves the screen unchanged.
        try {
            // 获取当前的activity
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            // Without a tracked current Activity, nothing is added.
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            if (window == null) return;
            DigitStripView imageView = new DigitStripView(activity);
            // Centres the view and moves it 100 px down, with margins computed from the full
            // screen size.
            layoutCenter(imageView);

            // Raises the view above window content that has lower elevation.
            imageView.setTranslationZ(50f);
            View decorView = window.getDecorView();
            // The view is added only when the decor view is a ViewGroup; otherwise the created
            // view is dropped.
            if (decorView instanceof ViewGroup) {
                ((ViewGroup) decorView).addView(imageView);
            }
        } catch (Throwable e) {
            // 添加失败时忽略
        }
    }
}
