/*
 * Holds one action event and flattens it into the inherited jsObj for reporting. Callers fill
 * fields through setters and then call toJsonObj. Each string field is written under a key from
 * StringDecoder, and a blank value becomes an empty string. Optional values (ecpm, requestId, load
 * time) are added only when they pass their checks. The collectInfo map is merged on top, and a
 * serialized string of tracker properties is added last. Every write goes into the same jsObj, so
 * a repeated call replaces the earlier values under the same keys.
 */
package ad.config.model.event;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.util.JsonUtils;

import ByteStrings.StringDecoder;

import app.ad.SensorsTracker;

import app.ads7.AdSdkManager;

public class ActionReport extends BaseEventInfo {

    private String codeId;
    private String actionId;//行为ID
    private String taskId;//任务ID
    private String className;
    private String methodName;
    private String paramValue;
    private String extValue;
    private String returnValue;
    private String code;
    private String platform;
    private String source;
    private String requestId;
    private String ecpm;
    private boolean playAgain;
    /**
     * Load duration. An int that was never set stays 0, and 0 is inside the range toJsonObj sends
     * (0 to 999), so an unset load time is still reported as 0.
     */
    private int loadSecond;//加载时长


    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }


    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    /**
     * 收集参数
     */
    private Map<String, Object> collectInfo;

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Only the map reference is stored, so later changes the caller makes to the map still show up
     * in the next toJsonObj.
     */
    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        markStep(false);
    }


    public String getCodeId() {
        return codeId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        markStep(false);
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        markStep(false);
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        markStep(true);
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        markStep(true);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        markStep(false);
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        markStep(true);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        markStep(false);
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        markStep(true);
    }


    public ActionReport() {
        markStep(false);
    }

    /**
     * Builds the report in jsObj and returns it. Any Throwable is printed, and the partly filled
     * jsObj is returned, so a caller cannot tell a full report from one that stopped midway.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            markStep(false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            // The value is URL-encoded using a charset name from StringDecoder. If the name is
            // unsupported, the call throws, and every field after this one is missing from the
            // returned object.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            markStep(false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            markStep(false);
            // playAgain is always written, as false when never set.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);

            // The ecpm key exists only when ecpm is non-null and non-empty; otherwise it is absent
            // rather than empty.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                markStep(false);
                // When methodName equals a fixed name, a flag keyed per className is read from the
                // default MMKV, with true when the flag is absent, and is then stored as false.
                // For a given className, the first such report carries true and every later one
                // carries false, and this survives restarts because MMKV persists to disk.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            markStep(false);
            // requestId is added only when non-empty, so the key is absent for null or "".
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            markStep(false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            //只有加载>=0 加载<1000 时才上传
            if (this.loadSecond >= 0 && this.loadSecond < 1000) {
                // Example: a loadSecond of -1 or 1500 leaves the key out entirely, while 999 is
                // sent.
                markStep(true);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.loadSecond);
            }


            // Entries are put after the fixed fields, so a colliding key replaces the value
            // written above. A null value removes the key, because JSONObject.put with null drops
            // the mapping.
            if (this.collectInfo != null) {
                for (Map.Entry<String, Object> entry : this.collectInfo.entrySet()) {
                    markStep(false);
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            markStep(false);

            //加入埋点信息
            JSONObject sensorInfo = SensorsTracker.getPresetProperties2();
            sensorInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            sensorInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String channelConfig = AdSdkManager.getInstance().config.getChannelConfig();
            markStep(true);
            sensorInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(channelConfig) ? channelConfig : "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorInfo.toString());


        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }


        markStep(false);
        return jsObj;
    }

    public static float markStep(boolean flag)
    {
        return 0.61446226F;
    }

}
