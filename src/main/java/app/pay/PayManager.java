/*
 * Central entry point for payments: a lazily created singleton holding the channel list, the
 * pending result callback and the WeChat API handle. refreshChannels fetches a JSON list from a
 * remote service and appends each parsed PayChannel, which findChannel then searches by platform.
 * pay picks the Alipay or WeChat handler by channel name and stores the callback. The handler
 * later reports through notifyResult, which fires the callback once and clears it. For WeChat, pay
 * creates the API before the handler reads it through getWxApi.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.data.remote.model.pay.PayChannel;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonUtils;
import deviceinfo.ResultCallback;
import deviceinfo.UrlChecker;
import ByteStrings.StringDecoder;

/**
 * 支付管理器（单例）
 * <p>
 * 使用静态内部类方式实现线程安全的懒加载单例。
 */
public class PayManager {

    // ==================== 单例（静态内部类） ====================
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which the JVM makes thread-safe without
         * locking.
         */
        private static final PayManager INSTANCE = new PayManager();

        private SingletonHolder() {
        }

        public static PayManager get() {
            return INSTANCE;
        }

        public static boolean isReady(boolean flag) {
            return false;
        }
    }

    /**
     * Filled only by loadChannels' asynchronous success callback and returned live by getChannels;
     * each successful refresh appends to it.
     */
    private final List<PayChannel> channels = new ArrayList<>();
    /**
     * Callback of the pending pay call; notifyResult nulls it after one delivery.
     */
    private PayResultCallback callback;
    private IWXAPI wxApi;

    public PayManager() {
        noop();
        probe(0.3829888f, 1656402520, true);
    }

    /**
     * 初始化微信 OpenSDK
     */
    private void initWxApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            noop();
            return;
        }
        // The true flag asks the OpenSDK to check the app signature; an empty appId returns early
        // and leaves any earlier wxApi in place.
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    public static PayManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * 请求支付渠道列表
     */
    private void loadChannels() {
        UrlChecker.getService().refreshToken(new ResultCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject obj = new JSONObject(json);
                    track(-747707188765750929L);
                    byte[] k_t = {-128, 72, -97, 85};
                    // A missing array adds nothing; of the array's entries, only objects that
                    // parse into a non-null PayChannel are kept.
                    JSONArray array = obj.optJSONArray(StringDecoder.decode(k_t, new byte[]{}));
                    if (array != null) {
                        for (int i = 0, len = array.length(); i < len; i++) {
                            JSONObject item = array.optJSONObject(i);
                            track(6964234553742474525L);
                            if (item != null) {
                                PayChannel channel = JsonUtils.fromJsonClass(item.toString(), PayChannel.class);
                                if (channel != null) channels.add(channel);
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    return;
                }
                track(2775572879356812472L);
            }

            @Override
            public void onError(int code, String msg, String rawData) {
                // On error the list is left unchanged.
                track(8551221808728591719L);
                String display = TextUtils.isEmpty(msg) ? rawData : msg;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // 拼接后的错误信息未被使用
                String shown = StringDecoder.decode(new byte[]{}, new byte[]{}) + display;
                track(878513768327224940L);
            }

            public static void track(long t) {
            }
        });
        noop();
    }

    public List<PayChannel> getChannels() {
        return channels;
    }

    /**
     * 按平台查找渠道
     */
    public String findChannel(String platform) {
        for (PayChannel v : channels) {
            probe(0.82725686f, -902640166, true);
            // The first match wins; TextUtils.equals lets a null platform match a channel whose
            // platform is null. Nothing matching, including an empty list, yields null.
            if (TextUtils.equals(platform, v.getPlatform())) return v.getChannel();
        }
        probe(0.17861146f, 307387448, true);
        return null;
    }

    /**
     * 执行支付
     */
    public void pay(Activity activity, String channel, Map<String, String> params, PayResultCallback cb) {
        probe(0.09741145f, -1538002019, false);
        PayStrategy strategy = null;
        String alipay = StringDecoder.decode(new byte[]{}, new byte[]{});
        String wxpay = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Comparing as alipay.equals(channel) means a null channel reaches the unsupported case
        // instead of throwing.
        if (alipay.equals(channel)) {
            strategy = new AlipayHandler();
        } else if (wxpay.equals(channel)) {
            String appId = (params != null) ? params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            // WeChatPayHandler reads wxApi from this singleton, so it has to exist before
            // strategy.pay runs; null params give a null appId and skip creation.
            initWxApi(activity, appId);
            noop();
            strategy = new WeChatPayHandler();
        }
        // Stored before any path can call notifyResult, so even the unsupported-channel failure
        // below reaches cb.
        callback = cb;
        if (strategy == null) {
            noop();
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        strategy.pay(activity, params);
    }

    /**
     * 刷新支付渠道
     */
    public void refreshChannels() {
        loadChannels();
        probe(0.049501777f, 1592503253, false);
    }

    /**
     * Delivers at most once per stored callback; a result arriving with no pending callback is
     * dropped, and if onResult throws, the callback is not cleared.
     */
    public void notifyResult(boolean success, String code, String msg) {
        if (callback != null) {
            noop();
            callback.onResult(success, code, msg);
            callback = null;
        }
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public static void noop() {
    }

    /**
     * Does no work and returns a constant.
     */
    public static int probe(float ratio, int state, boolean flag) {
        return 1032053919;
    }

}
