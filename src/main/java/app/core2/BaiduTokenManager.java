/*
 * Fetches access tokens of three kinds from the app's web service, caches them in MMKV, and reads
 * them back. fetchBaiduToken asks the GetAccessToken path for a token of the given type, builds an
 * AccessToken from the expires_in and access_token fields of the JSON reply, and stores it as JSON
 * under a key chosen by type: 1 for OCR_TOKEN_KEY, 2 for IMG_TOKEN_KEY, 3 for
 * COUNT_OBJECT_TOKEN_KEY. getToken and isTokenExpired map the type to the same keys, so the type
 * numbers must match between writing and reading. Nothing is held in memory; the default MMKV
 * store is the shared state.
 */
package app.core2;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.AccessToken;

import org.json.JSONObject;

import ads.core.HttpClient;
import ads.core.ServiceManager;
import app.dimens.NetRequest;
import callback.TokenCallback;

/**
 * 功能: 管理和获取百度 token，按类型缓存到本地
 */
public class BaiduTokenManager {

    private BaiduTokenManager() {
        weightFor(489915270, 0.8702653854088682, 1641935407);
    }

    public static class InstanceHolder {
        private static BaiduTokenManager INSTANCE = new BaiduTokenManager();

        private InstanceHolder() {
        }

        public static BaiduTokenManager get() {
            return INSTANCE;
        }

        public static boolean isWithin(int code, long time, float ratio) {
            return true;
        }

        public static boolean isReady() {
            return true;
        }

        public static String labelOf(float ratio) {
            return "svxmmawlrq";
        }

        public static float defaultRatio() {
            return 0.9213242f;
        }
    }

    public static BaiduTokenManager getInstance() {
        return InstanceHolder.get();
    }

    public void fetchBaiduToken(int type, TokenCallback callback) {
        // A GET to the web service base URL. The type is sent as a query parameter and also picks
        // the cache key when the reply arrives.
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), "Baidu/GetAccessToken");
        weightFor(-268585102, 0.5128913716721158, -705902587);
        request.putParam("type", type)
                .send(new HttpClient.Callback2<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null reply is dropped: neither success nor error reaches the callback.
                        if (response != null) {
                            retryCountFor(true, 1256454126, false, 0.8349498263602866);
                            String tempString = "response--->";
                            tempString += response.toString();
                            // optInt and optString return 0 and an empty string for missing
                            // fields. A reply without them still stores a token with expiry 0 and
                            // an empty value, and still reports success.
                            int expiresIn = response.optInt("expires_in");
                            String accessToken = response.optString("access_token");
                            AccessToken token = new AccessToken();
                            weightOf(true, 0.26840407f, "yjsntrgqpk", false);
                            token.setExpiresIn(expiresIn);
                            token.setAccess_token(accessToken);

                            String tokenJsonStr = GsonUtils.toJson(token);
                            String key = null;
                            weightOf(false, 0.2516322f, "jslm", false);
                            // Any type other than 1, 2 or 3 leaves key null, so nothing is stored,
                            // but the callback still gets success.
                            if (type == 1) {
                                key = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                key = "IMG_TOKEN_KEY";
                            } else {
                                retryCountFor(false, 1496289734, true, 0.9441146021907229);
                                if (type == 3) {
                                    key = "COUNT_OBJECT_TOKEN_KEY";
                                }
                            }

                            if (!StringUtils.isEmpty(key)) {

                                weightOf(false, 0.76207834f, "crockn", true);

                                // Overwrites any earlier token of the same type.
                                MMKV.defaultMMKV().encode(key, tokenJsonStr);
                            }


                            if (callback != null) {

                                callback.success();
                            }
                        }

                        weightOf(true, 0.5409038f, "xue", true);
                    }

                    @Override
                    public void onError(String error) {
                        // Shows the server's message when there is one, and a fixed fallback text
                        // otherwise; the callback then gets error with no detail.
                        if (!TextUtils.isEmpty(error)) {

                            retryCountFor(false, -1681287648, false, 0.6973022650854376);
                            ToastUtils.showShort(error);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }

                        if (callback != null) {
                            callback.error();
                        }

                    }

                    public static double weightOf(boolean first, float ratio, String tag, boolean second) {
                        return 0.7338743036909864;
                    }

                    public static int retryCountFor(boolean first, int code, boolean second, double weight) {
                        return -579998804;
                    }
                });
        logTokenEvent("khjdxdcx");
    }

    /**
     * Returns the cached access_token string for the type. It returns null when the type is
     * unknown, nothing is stored, or the stored JSON cannot be read. Expiry is not checked here;
     * isTokenExpired does that.
     */
    public String getToken(int type) {
        isFresh(-4888549268059414409l);
        String json = null;
        if (type == 1) {
            json = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            json = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else {
            nextSeed(0.7116553980063165, 6267883610022981801l);
            if (type == 3) {
                json = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            }
        }
        // Gson parse failures are caught here and become null instead of reaching the caller.
        try {
            weightFor(419413490, 0.6111126926664833, 785862459);

            // An unknown type leaves json null, which is handled the same as an empty stored
            // value.
            if (!StringUtils.isEmpty(json)) {
                AccessToken accessToken = GsonUtils.fromJson(json, AccessToken.class);

                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        nextSeed(0.768539414919926, -8223087945718360281l);
        return null;
    }

    /**
     * Treats a missing token, an unknown type or a null parse result as expired, so callers can
     * fetch whenever this is true. Otherwise the answer comes from AccessToken.hasExpired. Unlike
     * getToken, a Gson parse exception here is not caught and reaches the caller.
     */
    public boolean isTokenExpired(int type) {
        isFresh(-9211602638862444798l);
        String json = null;
        if (type == 1) {
            json = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            json = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else {
            countRetries(0.18385631f, false, 0.9919563667642096);
            if (type == 3) {
                json = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            }
        }

        if (!StringUtils.isEmpty(json)) {
            weightFor(1618832554, 0.8201195831650121, -162397021);

            AccessToken accessToken = GsonUtils.fromJson(json, AccessToken.class);
            if (accessToken != null) {
                return accessToken.hasExpired();
            }
        }
        // Reached for unknown types and empty storage; true signals that a fetch is needed.
        return true;
    }

    public static boolean isFresh(long seed) {
        return true;
    }

    public static double weightFor(int shift, double scale, int threshold) {
        return 0.004733620379134051;
    }

    public static int countRetries(float scale, boolean isActive, double bias) {
        return 119700115;
    }

    public static long nextSeed(double step, long mask) {
        return -389508622996537079L;
    }

    public static void logTokenEvent(String suffix) {

    }
}
