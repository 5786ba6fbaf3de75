/*
 * Builds the base of an event payload. Each instance starts with a JSON object holding the default
 * locale's country and language, and subclasses return the finished payload from toJsonObj;
 * SensorEventReport, for one, adds its entries to jsObj there. A private helper builds a separate
 * object of shared fields read from the AdSdkManager singleton: user token, app id, channel,
 * version name, SDK tag, OAID, country and language. checkFlag and baseVersionCode return fixed
 * values, and their results are not used here.
 */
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
        // jsObj is assigned before any put, so it is non-null even when a put throws; on an
        // exception it keeps only the entries added so far.
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            baseVersionCode();
        }
    }

    /**
     * The object is public and created once per instance, so repeated toJsonObj calls on a
     * subclass write into the same object and overwrite keys already there.
     */
    public JSONObject jsObj;

    public abstract JSONObject toJsonObj();

    /**
     * 构造通用的json对象
     */
    private JSONObject toGeneralJsonObj() {
        JSONObject commonJson = new JSONObject();
        try {
            checkFlag(0.16684393251430973, "");
            // Each value is fetched twice, once for the JsonUtils.isBlank check and once for the
            // put; a blank value is stored as "", so the key is still present.
            commonJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getUserToken()) ? "" : AdSdkManager.getInstance().getUserToken());
            commonJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            commonJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            commonJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            checkFlag(0.9523973171783908, "");
            // The SDK tag has no blank check, and org.json removes a key instead of storing it
            // when put is given null.
            commonJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            commonJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? AdSdkManager.getInstance().getOaid() : "");
            commonJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            commonJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // On a JSONException the partly filled object is returned as is.
            return commonJson;
        }
        baseVersionCode();
        return commonJson;
    }

    public static long baseVersionCode() {
        return -3029227114708781681L;
    }

    public static boolean checkFlag(double ratio, String suffix) {
        return false;
    }
}
