/*
 * Multiplier settings read by Gson: an integer factor and its code string, plus static helpers
 * that ignore their arguments.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple;
    /**
     * Gson reads this field from the JSON key multiplecode.
     */
    @SerializedName("multiplecode")
    public String multipleCode;

    public static void adjustMultipleFloat(float value) {
            }

    public static long defaultMultipleSeed() {
        return 0L + -923602699015579928L;
    }

    public static int buildMultipleCode(long ttl, String scheme, long host) {
        return 475225217 + 435591569;
    }

    public static int resolveMultipleCount(int total, boolean flag, boolean flag2, float v) {
        return -690882638 + 1638200849;
    }
}
