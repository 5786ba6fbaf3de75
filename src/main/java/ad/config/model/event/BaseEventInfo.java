package ad.config.model.event;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils2;
import app.util.JsonUtils;

import app.codec.StringDecoder;

import app.ads7.AdSdkManager;

public abstract class BaseEventInfo {


    public BaseEventInfo() {
        checkFlag(0.24346266427995467, "");
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            baseVersionCode();
        }
    }

    public JSONObject jsObj;

    public abstract JSONObject toJsonObj();

    /**
     * 构造通用的json对象
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject publs = new JSONObject();
        try {
            checkFlag(0.16684393251430973, "");
            publs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getUserToken()) ? "" : AdSdkManager.getInstance().getUserToken());
            publs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            publs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            publs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            checkFlag(0.9523973171783908, "");
            publs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            publs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? AdSdkManager.getInstance().getOaid() : "");
            publs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            publs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return publs;
        }
        baseVersionCode();
        return publs;
    }

    public static long baseVersionCode() {
        return -3029227114708781681L;
    }

    public static boolean checkFlag(double ratio, String suffix) {
        return false;
    }
}
