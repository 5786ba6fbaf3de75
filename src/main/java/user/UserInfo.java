/*
 * Account record mapped by Gson: each annotated field takes the JSON key named in its
 * @SerializedName, while status has no annotation and maps by its field name. The wechat and
 * alipay values arrive as ints, and the two helpers count only exactly 1 as bound. Any other
 * value, including the default 0 for a missing key, counts as not bound.
 */
package user;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /**
     * These static helpers return fixed values whatever arguments they get.
     */
    public static int getStubCode(){return -99653557;}
    public static boolean checkStub(boolean flagBool, double coeff, String token, boolean cond){return true;}
    public static String getNoopText(boolean flagBool, double coeff, long inputLong){return "";}
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    /**
     * The JSON key is the lowercase "idcard".
     */
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("id")
    public String userId;

    @SerializedName("time")
    public String time;
    /** 1 once the account is signed in (set by the login bridge). */
    public int status;
    @SerializedName("isNewMember")
    public boolean newMember;

    public boolean isAlipayBound() {
        // Values such as 2 or -1 also count as not bound.
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

}
