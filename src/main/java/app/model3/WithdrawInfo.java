/*
 * One withdrawal entry with a coin value, a remain count, supported payout channels and
 * CheckInInfo extras; three of its fields are deprecated.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {

    public CheckInInfo additional;
    public int coin;

    public int remain;
    /**
     * Gson fills this field from the JSON key drawtypesupport.
     */
    @SerializedName("drawtypesupport")
    public PayChannel withdrawPlatform;

    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    @Deprecated
    public int status;

    public static String getWithdrawTag() {
        return "tcfvyn";
    }
}
