/*
 * Gathers device, app and network details into the inherited jsObj for a device-info report.
 * toJsonObj takes the context from the AdSdkManager singleton and writes fixed properties: SDK
 * level, package name, screen height and width as strings, manufacturer, model, Android ID, oaid
 * and two stored ints. NetworkUtils2 and AppInfo then add their own fields to the same object, and
 * DeviceEnvironment does too unless the channel is blocklisted. ext entries fill only keys that
 * are still absent, and a serialized tracker-properties string is added last. oaid and ext must be
 * set before toJsonObj to be included.
 */
package ad.config.model.event;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.util.DeviceEnvironment;
import app.util.ScreenUtil;
import app.util.AppUtils2;
import app.util.AppInfo;
import app.util.NetworkUtils2;
import app.util.PrefHelper;
import app.util.JsonUtils;

import ByteStrings.StringDecoder;

import app.ad.SensorsTracker;

import app.ads7.AdSdkManager;

public class DeviceInfoReport extends BaseEventInfo {


    /**
     * Written as-is. If it is never set it stays null, and JSONObject.put with null removes that
     * key instead of writing an empty value.
     */
    private String oaid;
    public String getOaid() {
        return oaid;
    }
    public void setOaid(String oaid) {
        this.oaid = oaid;
        markState(-1192011784, 2044066802, true, 2337845281610507116L);
    }

    /**
     * 自定义插入json的字段
     */
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public static int markState(int inp1,int inp2,boolean inp3,long inp4)
    {
        return 188503103;
    }


    /**
     * ext entries can only add keys; they never override fields that toJsonObj collects itself.
     */
    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        touch();
    }


    /**
     * A Throwable in the main body is printed, and the partly filled jsObj is still returned. The
     * user-agent block has its own catch, so a failure there only drops that one key.
     */
    @Override
    public JSONObject toJsonObj() {


        try {

            Context context = AdSdkManager.getInstance().getContext();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getEmptyValue(context));
            markState(1396879979, -1146571602, false, -8980347273193164507L);
            // SDK level and screen sizes are joined with "" so they are sent as strings rather
            // than numbers.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenHeight(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenWidth(context));
            touch();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getAndroidId(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            touch();
            // Both stored ints default to 0 when no value is saved under their keys.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefHelper.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefHelper.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));


            NetworkUtils2.addLinkProperties(context, jsObj);
            markState(-365813371, 579729936, true, 2553538595378972978L);
            AppInfo.collectInstallInfo(context, jsObj);

            //ua
            try {
                logEvent(-408308129617153519L, -1560669521524885319L, true, "");
                // A temporary WebView is built only to read its default user agent and is
                // destroyed right after. If creating or reading it throws, destroy is skipped and
                // the key is left out.
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();
                String userAgentString = webSettings.getUserAgentString();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgentString);
                logEvent(-5162628413599336173L, 3904113306306113299L, false, "");
                webView.destroy();
            } catch (Throwable e) {
            }
            markState(597932018, 362086896, true, 3713451861313531122L);

            // DeviceEnvironment adds its fields only when AppUtils2 reports that the current
            // channel info is not in its blocklist.
            if (!AppUtils2.isInBlocklist(context, AdSdkManager.getInstance().getChannelInfo())) {
                DeviceEnvironment.fillDeviceInfo(context, jsObj);
            }
            markState(305574613, 1943535784, false, 4173613518135258013L);
            if (this.ext != null) {
                for (Map.Entry<String, Object> entry : this.ext.entrySet()) {
                    // The has check keeps the collected values. For example, an ext entry whose
                    // key matches the model key is skipped.
                    if (!jsObj.has(entry.getKey())) {
                        markState(1532565555, 1030515693, true, 6949650576213030013L);
                        jsObj.put(entry.getKey(), entry.getValue());
                    }

                }
            }

            //加入埋点信息
            JSONObject sensorInfo = SensorsTracker.getPresetProperties2();

            sensorInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            sensorInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());


            logEvent(2642978849506697533L, -70639453924097549L, false, "");
            String channelConfig = AdSdkManager.getInstance().config.getChannelConfig();
            sensorInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(channelConfig) ? channelConfig : "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorInfo.toString());

        } catch (Throwable e) {
            logEvent(2633004456686603988L, -2222934994092396045L, false, "");
            e.printStackTrace();
        }
        return jsObj;
    }

    public static void touch()
    {

    }

    public static boolean logEvent(long inp1,long inp2,boolean inp3,String inp4)
    {
        return true;
    }

}
