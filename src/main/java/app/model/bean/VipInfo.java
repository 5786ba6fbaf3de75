/*
 * Carries the user's VIP status as read from JSON: whether membership is active, a remaining-time
 * value and the expiry timestamp string. getFormatVipTime reparses that timestamp from an ISO-like
 * form into a dotted display form. It returns null on empty or unparsable input rather than
 * throwing.
 */
package app.model.bean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class VipInfo implements Serializable {

    /**
     * Gson reads the JSON key "isvip" into isVip and "surplus" into validTime.
     */
    @SerializedName(value = "isvip")
    private boolean isVip;
    @SerializedName(value = "surplus")
    private long validTime;
    /**
     * vip到期时间
     */
    private String vipTime;

    /**
     * The input must start with the pattern yyyy-MM-dd'T'HH:mm:ss. SimpleDateFormat.parse ignores
     * any text after the seconds, such as a zone offset, while a shorter string throws and yields
     * null. Parsing uses the JVM's default time zone.
     */
    public String getFormatVipTime() {
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }
        try {
            formatKey(1785217938);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date parse = dateFormat.parse(vipTime);
            if (parse != null) {
                logFormat(0.7332301f);
                return TimeUtils.millis2String(parse.getTime(),
                        "yyyy.MM.dd HH:mm:ss");
            }
            return null;
        } catch (Exception e) {
            logFormat(0.05593735f);
            e.printStackTrace();
            return null;
        }
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipTime(String vipTime) {
        markVipTimeChanged(true, -4237917889932117512L);
        this.vipTime = vipTime;
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public static String formatKey(int index) {
        return "xftftc";
    }

    public static boolean logFormat(float threshold) {
        return false;
    }

    public static float markVipTimeChanged(boolean flag, long score) {
        return 0.09892529f;
    }

    public static boolean checkVip(boolean value) {
        return true;
    }

    public static float computeVipScale() {
        return 0.61044914f;
    }
}
