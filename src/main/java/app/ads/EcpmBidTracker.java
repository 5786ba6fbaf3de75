/*
 * Tracks, for each result holder, the winning bid from mediation eCPM info and reports a bid loss
 * to the ad objects stored with it. getInstance keeps one tracker per holder in a weak map.
 * updateFromList records the winner's price, SDK label and bidding type, and writes them into a
 * string-keyed result map with the runner-up's price and label. Objects that reportLoss reads back
 * must be put into the map returned by getResult, since updateFromList stores only strings and
 * nulls. reportLoss sends three notifications, then drops the tracker from the weak map and clears
 * the map.
 */
package app.ads;

import static codec.StringDecoder.decode;

import android.text.TextUtils;

import ad.config.model.AdConfigResponse;

import app.ads3.ResultHolder;
import app.ads7.AdSdkManager;
import app.util.JsonUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

/**
 * Holds one auction's winner and runner-up state until reportLoss consumes it.
 */
public class EcpmBidTracker {

    public static final java.lang.String DEFAULT_TOKEN = decode(new byte[]{}, new byte[]{});
    /**
     * Weak keys let a tracker be collected once its holder is unreachable, without an explicit
     * reportLoss.
     */
    private static final Map<ResultHolder<?>, EcpmBidTracker> instances = new WeakHashMap<>();
    private static final Random random = new Random();

    private final String cacheKey;
    private final Map<String, Object> resultMap = new HashMap<>();
    /**
     * Set by updateFromList, and overwritten by reportLoss when it is given a non-empty price.
     */
    private double ecpm;
    private String sdkName;
    private int biddingType;

    private EcpmBidTracker(String key) {
        this.cacheKey = key;
    }

    /**
     * A null holder gets a new tracker on every call that is never stored, so its state is not
     * shared between calls. Any other holder gets the same tracker until reportLoss removes it.
     */
    public static EcpmBidTracker getInstance(ResultHolder<?> holder) {
        if (holder == null) {
            return new EcpmBidTracker(decode(new byte[]{}, new byte[]{}));
        }
        String key = holder.toString();
        Map<ResultHolder<?>, EcpmBidTracker> map = instances;
        EcpmBidTracker tracker = map.get(holder);
        if (tracker == null) {
            tracker = new EcpmBidTracker(key);
            map.put(holder, tracker);
        }
        return tracker;
    }

    /**
     * Builds the loss reason from the recorded winner. The win price is truncated to int, so 12.9
     * becomes 12. With a null sdkName only the win price is set.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int) ecpm);
        String s = sdkName;
        if (s != null) {
            // map the winning SDK name to an index for the second switch
            int index = -1;
            // The hash picks a candidate and equals confirms it, because different strings can
            // share a hash. A name that matches nothing keeps index -1 and takes the default
            // branch.
            switch (s.hashCode()) {
                case -995541405:
                    if (s.equals(decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case -816322610:
                    if (s.equals(decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 3432:
                    if (s.equals(decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 98810:
                    if (s.equals(decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 102199:
                    if (s.equals(decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 3138:
                    if (s.equals(decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 119733:
                    if (s.equals(decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Indices 0 and 1 set network type 1 with no name. Every other index, including -1,
            // sets type 2 plus a name.
            switch (index) {
                case 0:
                case 1:
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    reason.setAdnType(2);
                    reason.setAdnName(decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    reason.setAdnType(2);
                    reason.setAdnName(decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    reason.setAdnType(2);
                    reason.setAdnName(decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    reason.setAdnType(2);
                    reason.setAdnName(decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        return reason;
    }

    private double adjustEcpm(double price) {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            String barrel = model.getBarrel();
            try {
                int parseInt = Integer.parseInt(barrel.replaceAll(decode(new byte[]{}, new byte[]{}), ""));
                if (parseInt % 2 == 1 && ecpm > price) {
                    int i = random.nextInt(50) + 50;
                    price += (ecpm - price) * i / 100.0;
                }
            } catch (Throwable e) {
                return price;
            }
        }
        return price;
    }

    /**
     * Any parse failure gives 0.0, including null and text such as "abc", so callers never see an
     * exception.
     */
    private double parseEcpm(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Throwable e) {
            return 0.0;
        }
    }

    /**
     * A non-empty custom SDK name wins over the plain SDK name.
     */
    private String getSdkLabel(MediationAdEcpmInfo info) {
        if (info == null) {
            return null;
        }
        String customSdkName = info.getCustomSdkName();
        if (!TextUtils.isEmpty(customSdkName)) {
            return customSdkName;
        }
        return info.getSdkName();
    }

    /**
     * The list head is compared by slot id with info. If the slots differ, the head is taken as a
     * competitor and becomes the runner-up. If they match, the head is this ad itself: ecpm
     * becomes the larger price and the runner-up is the second entry, or 0.0 with a null label.
     * For example, info "30", head "35" on the same slot and second "20" give ecpm 35 and
     * runner-up 20.
     */
    public void updateFromList(MediationAdEcpmInfo info, List<MediationAdEcpmInfo> list) {
        String s = null;
        // With a null info the slot is null, and TextUtils.equals treats a null head slot as
        // equal.
        String str = (info != null) ? info.getSlotId() : null;
        if (info != null) {
            ecpm = parseEcpm(info.getEcpm());
            sdkName = getSdkLabel(info);
            biddingType = info.getReqBiddingType();
        }
        // info is reassigned here, so from now on it refers to the list head rather than the
        // caller's winner.
        if (list != null && !list.isEmpty() && (info = list.get(0)) != null) {
            String slotId = info.getSlotId();
            double d = parseEcpm(info.getEcpm());
            String s2 = getSdkLabel(info);
            if (!TextUtils.equals(str, slotId)) {
                s = s2;
            } else {
                ecpm = Math.max(ecpm, d);
                if (list.size() > 1) {
                    MediationAdEcpmInfo info2 = list.get(1);
                    double d2 = parseEcpm(info2.getEcpm());
                    String s3 = getSdkLabel(info2);
                    d = d2;
                    s = s3;
                } else {
                    d = 0.0;
                }
            }
            // Runner-up entries are written only for a non-empty list with a non-null head;
            // otherwise earlier values stay in the map.
            resultMap.put(decode(new byte[]{}, new byte[]{}), String.valueOf(d));
            resultMap.put(decode(new byte[]{}, new byte[]{}), s);
        }
        // Winner entries are always rewritten. A null info leaves the fields from the previous
        // call in place.
        resultMap.put(decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        resultMap.put(decode(new byte[]{}, new byte[]{}), sdkName);
    }

    public Map<String, Object> getResult() {
        return resultMap;
    }

    /**
     * A non-empty price replaces the recorded ecpm before any of the three notifications use it.
     */
    public void reportLoss(String price) {
        if (!TextUtils.isEmpty(price)) {
            ecpm = parseEcpm(price);
        }
        Object biddingObj = resultMap.get(decode(new byte[]{}, new byte[]{}));
        // instanceof also skips a missing entry, so the bidding notice is sent only when a
        // matching object was stored.
        if (biddingObj instanceof IBidding) {
            Map<String, Object> map = new HashMap<>();
            map.put(decode(new byte[]{}, new byte[]{}), 1);
            map.put(decode(new byte[]{}, new byte[]{}), (int) ecpm);
            // The reason value depends on whether the winner is one of two specific labels and, if
            // so, on a bidding type of 1 or 2.
            if (TextUtils.equals(decode(new byte[]{}, new byte[]{}), sdkName)
                    || TextUtils.equals(decode(new byte[]{}, new byte[]{}), sdkName)) {
                int biddingType = this.biddingType;
                if (biddingType == 1 || biddingType == 2) {
                    map.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                } else {
                    map.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                }
            } else {
                map.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            }
            ((IBidding) biddingObj).sendLossNotification(map);
            decode(new byte[]{}, new byte[]{});
            decode(new byte[]{}, new byte[]{});
        }
        // report the exposure failure reflectively, ignoring any failure
        try {
            // getDeclaredMethod finds only methods declared on the exact runtime class, not
            // inherited ones. A missing method throws and is swallowed, which skips this report.
            Object o2 = resultMap.get(decode(new byte[]{}, new byte[]{}));
            if (o2 != null) {
                Method method = o2.getClass()
                        .getDeclaredMethod(decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason reason = buildFailedReason();
                method.invoke(o2, 2, reason);
                decode(new byte[]{}, new byte[]{});
                String detail = decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(reason);
            }
        } catch (Throwable e) {
        }
        try {
            Object o3 = resultMap.get(decode(new byte[]{}, new byte[]{}));
            if (o3 != null) {
                // findMethod returns null when nothing matches, and invoke on null then throws
                // into the catch below.
                Method method2 = findMethod(o3, decode(new byte[]{}, new byte[]{}), int.class, int.class);
                method2.invoke(o3, (int) ecpm, 1);
                decode(new byte[]{}, new byte[]{});
                decode(new byte[]{}, new byte[]{});
            }
            // Cleanup runs on both paths, so a later getInstance for the same holder starts a
            // fresh tracker with an empty map.
            instances.values().remove(this);
            resultMap.clear();
        } catch (Throwable e2) {
            instances.values().remove(this);
            resultMap.clear();
        }
    }

    // looks up a public method, walking up the class hierarchy
    public static Method findMethod(Object target, String name, Class<?>... types) {
        // getMethod already includes inherited public methods, so the first class usually decides
        // the result. setAccessible lets invoke succeed when the declaring class is not public. A
        // null target or no match returns null.
        if (target == null) {
            return null;
        }
        Class<?> cls = target.getClass();
        while (cls != null) {
            try {
                Method method = cls.getMethod(name, types);
                method.setAccessible(true);
                return method;
            } catch (Throwable e) {
                cls = cls.getSuperclass();
            }
        }
        return null;
    }
}
