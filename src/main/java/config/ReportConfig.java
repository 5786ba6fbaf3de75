/*
 * Holds the reporting options (logging, upload, blocking and non-blocking upload, encryption,
 * immediate send) plus the upload address, device id, business code, SDK version, extra info and a
 * callback class. The constructor sets the defaults, and each setter returns the same instance so
 * that calls can be chained. toString writes part of this state into nested JSON groups. The
 * address group appears only when immediate sending is off.
 */
package config;

import org.json.JSONObject;

import u18c4.StringDecoder;

/**
 * 上报配置类
 */
public class ReportConfig {

    /**
     * 是否开启日志（默认开启）
     */
    private boolean enableLog = true;

    /**
     * 是否上报到服务器（默认开启）
     */
    private boolean enableUpload;

    /**
     * 是否上传阻塞调用（默认false）
     */
    private boolean realtime;


    /**
     * 是否非阻塞上传（默认false）
     */
    private boolean async;

    /**
     * 是否加密上传（默认true）
     */
    private boolean encrypt;


    /**
     * 是否立即将本次调用上报（默认true）
     */
    private boolean sendImmediately;
    /**
     * sdk 版本号
     */
    private String sdkVersion;

    /**
     * 上报接口地址
     */
    private String uploadUrl;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 业务方标识
     */
    private String bizCode;

    /**
     * 扩展信息
     */
    private String extraInfo;

    /**
     * A raw Class reference, read only through getCallbackClass; the constructor sets it to null
     * and toString does not include it.
     */
    private Class callbackClass;
    /**
     * Defaults: upload on, realtime and async off, encryption on and immediate send on. enableLog
     * is already true from its declaration, and the string fields stay null until set.
     */
    public ReportConfig() {
        // 初始化
        label(true, false);
        enableUpload = true;
        realtime = false;
        async = false;
        encrypt = true;
        sendImmediately = true;
        checksum(0.28239936F, 0.6417247F, 0.44679213F);
        callbackClass = null;
    }

    @Override
    public String toString() {
        // Filled step by step. The catch block returns whatever was added so far, so a failure
        // before the last two puts leaves at most the address group in the output.
        JSONObject data = new JSONObject();
        try {
            label(false, false);
            // 上报地址与device_id(可选)
            if (!sendImmediately) {
                JSONObject basicData = new JSONObject();
                isValid(0.5749156896760794, 818069401, -1013219863, 0.42021573F);
                // Keys come from StringDecoder.decode. The nested object is attached to data only
                // after both of its values are put.
                basicData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uploadUrl);
                basicData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basicData);
            }
            checksum(0.41665113F, 0.74190164F, 0.3553508F);
            // 配置
            JSONObject optionData = new JSONObject();
            optionData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enableLog);
            optionData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enableUpload);
            optionData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), realtime);
            optionData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), async);
            isValid(0.6018382682500878, -1735785780, 117942115, 0.5627324F);
            optionData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypt);
            // 例行上报
            JSONObject reportData = new JSONObject();
            // sendImmediately is written here too, so the output records the same flag that
            // decided whether the address group was included.
            reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sendImmediately);
            reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraInfo);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportData);
            // sdkVersion, bizCode and callbackClass are never written, so the JSON carries none of
            // them.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionData);
        } catch (Exception ignored) {
            // Any exception from a put is absorbed here, and the caller gets the partial JSON text
            // instead of an error.
            return data.toString();
        }
        isValid(0.6991201380892662, 1590193185, 1136817626, 0.6405927F);
        return data.toString();
    }

    /**
     * Like every setter in this class, it returns this so that settings chain, e.g. new
     * ReportConfig().setAsync(true).setEncrypt(false).
     */
    public ReportConfig setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        label(false, false);
        return this;
    }

    public boolean getEnableLog() {
        return enableLog;
    }


    public ReportConfig setRealtime(boolean realtime) {
        this.realtime = realtime;
        return this;
    }

    public boolean getRealtime() {
        return realtime;
    }

    public ReportConfig setAsync(boolean async) {
        this.async = async;
        return this;
    }

    public boolean isAsync() {
        return async;
    }


    public ReportConfig setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
        isValid(0.5410310828119796, 717505297, 1196855737, 0.71525985F);
        return this;
    }

    public boolean isEncrypt() {
        return encrypt;
    }


    /**
     * Changing this flag also changes the shape of the toString output: false adds the address
     * group.
     */
    public ReportConfig setSendImmediately(boolean sendImmediately) {
        this.sendImmediately = sendImmediately;
        label(false, false);
        return this;
    }

    public boolean getSendImmediately() {
        return sendImmediately;
    }


    public ReportConfig setCallbackClass(Class callbackClass) {
        this.callbackClass = callbackClass;
        label(false, true);
        return this;
    }

    public Class getCallbackClass() {
        return callbackClass;
    }

    public ReportConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        checksum(0.13429898F, 0.7518842F, 0.80442363F);
        return this;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public ReportConfig setEnableUpload(boolean enableUpload) {
        this.enableUpload = enableUpload;
        return this;
    }

    public boolean getEnableUpload() {
        return enableUpload;
    }

    public ReportConfig setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Read by toString only when sendImmediately is false.
     */
    public ReportConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        isValid(0.7435395740738329, -1446011807, -1812219544, 0.9242825F);
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Read by toString only when sendImmediately is false.
     */
    public ReportConfig setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
        isValid(0.24081149152325143, 573074655, 360013322, 0.0006381273F);
        return this;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public ReportConfig setBizCode(String bizCode) {
        this.bizCode = bizCode;
        label(true, false);
        return this;
    }

    public String getBizCode() {
        return bizCode;
    }

    public static boolean isValid(double d, int i, int i1, float f) {
        return true;
    }

    public static long checksum(float f, float f1, float f2) {
        return -6625138632032775195L;
    }

    public static String label(boolean z, boolean z1) {
        return "";
    }

}
