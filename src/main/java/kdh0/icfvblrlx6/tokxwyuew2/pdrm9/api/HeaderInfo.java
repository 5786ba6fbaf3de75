/*
 * Holds the values for a set of HTTP request headers, and each field is tagged with Gson's
 * SerializedName so JSON uses the header names: Authorization, Host, Content-Type and the X-TC
 * ones. An instance can be built at once by the seven-argument constructor, or built empty and
 * filled through setters. Every value is a String stored as given. The static mark helpers called
 * along the way return fixed values that no caller here reads.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * @description 通用请求Header
 */
public class HeaderInfo implements Serializable {

    /**
     * Serialized under the header name rather than the field name, so renaming the Java field does
     * not change the JSON key; the same holds for the fields below.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    /**
     * Kept as a String, so the caller chooses the timestamp format; nothing here converts or
     * validates it.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;


    /**
     * Arguments map one-to-one onto fields in declaration order. Swapping two String arguments
     * still compiles but stores each value under the wrong header.
     */
    public HeaderInfo(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        markHeaderChanged(0.6886606564754248, 1312641809, 765804807, 0.6698241F);
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        markHeaderStep(0.6352897079477315, 0.34384480751323365);
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        markHeaderFlag(-1047479318, true);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        markHeaderChanged(0.1672127506756581, 1563820644, 1837163082, 0.24987483F);
    }

    public void setHost(String host) {
        this.host = host;
        markHostChanged(true);
    }

    public void setRegion(String region) {
        this.region = region;
        markHeaderStep(0.7683373329740986, 0.9720340159256279);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        markHeaderFlag(1349728309, false);
    }

    public void setVersion(String version) {
        this.version = version;
        markHeaderChanged(0.39324087135057695, -841671095, 2104521399, 0.4517569F);
    }

    @Override
    public String toString() {
        // Prints every header value wrapped in single quotes, with unset ones shown as 'null',
        // under a label that differs from the class name.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Leaves every field null for the setters to fill; Gson can also use this constructor when
     * deserializing.
     */
    public HeaderInfo() {
        markHeaderChanged(0.6348406721761667, 291806105, 212806927, 0.1907143F);
    }

    public static double markHostChanged(boolean flag) {
        return 0.24587834588106083;
    }

    public static boolean markHeaderChanged(double d, int i, int i1, float f) {
        return false;
    }

    public static float headerScale(float f, long l) {
        return 0.65625095F;
    }

    public static long markHeaderStep(double d, double d1) {
        return 4004428677294713764L;
    }

    public static int markHeaderFlag(int i, boolean flag) {
        return -368833462;
    }
}
