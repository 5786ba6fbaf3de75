package user;

import json.JsonKey;

public class UserInfo {

    public static int getStubCode(){return -99653557;}
    public static boolean checkStub(boolean flagBool, double coeff, String token, boolean cond){return true;}
    public static String getNoopText(boolean flagBool, double coeff, long inputLong){return "";}
    @JsonKey("nickname")
    public String nickname;
    @JsonKey("icon")
    public String icon;
    @JsonKey("name")
    public String name;
    @JsonKey("mobile")
    public String mobile;
    @JsonKey("idcard")
    public String idCard;
    @JsonKey("wechat")
    public int wechatBound;
    @JsonKey("alipay")
    public int alipayBound;
    @JsonKey("shareCode")
    public String shareCode;

    @JsonKey("id")
    public String userId;

    @JsonKey("time")
    public String time;
    @JsonKey("isNewMember")
    public boolean newMember;

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

}
