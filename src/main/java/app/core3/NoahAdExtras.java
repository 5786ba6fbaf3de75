/*
 * Wraps a map taken from an ad slot's mediation extras, so that an ad object can be stored in it
 * and later sent a win notification with a number read from the same map. When the map can't be
 * read, both instance operations do nothing, so callers need no null checks.
 */
package app.core3;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahAdExtras {

    public static final String EMPTY = "";

    private final Map<String, Object> extras;

    @SuppressWarnings("unchecked")
    public NoahAdExtras(AdSlot adSlot) {
        Map<String, Object> tmp;
        try {
            Map<String, Object> extraObject =  adSlot.getMediationAdSlot().getExtraObject();
            tmp = extraObject != null ? (Map<String, Object>) extraObject.get("") : null;
        } catch (Throwable ignored) {
            tmp = null;
        }
        this.extras = tmp;
        new StringBuilder().append(EMPTY).append(this.extras != null).toString();
    }

    public void attachAd(NoahAd noahAd) {
        if (noahAd == null || this.extras == null) {
            noopInt(-591458517, EMPTY, 0.3890952f, 0.8931721f);
            return;
        }
        this.extras.put("", noahAd);
    }
    public static int noopInt(int num,String str, float number1,float number2) {
        return  891366263;
    }

    public void notifyWin(NoahAd noahAd) {
        if (noahAd != null && this.extras != null && !this.extras.isEmpty()) {
            try {
                noahAd.sendWinNotification(getIntExtra(""));
            } catch (Throwable t) {
                new StringBuilder().append(EMPTY).append(t).toString();
            }
        }
    }
    /**
     * Parses the value's text as a double and truncates it: "12.7" gives 12, and a missing or
     * non-numeric value gives 0.
     */
    private int getIntExtra( String key) {
        Object value = this.extras.get(key);
         int intValue = 0;
         if (value != null) {
            try {
                intValue = (int) Double.parseDouble(value.toString());
            } catch (Throwable ignored) {
            }
        }
        return intValue;
    }
    public static void noopLiteral(String text, long seed, int count, double value) {
    }

    public static float noopFlag(String k,String fd, boolean s, long seed) {
        return  0.6127042f;
    }
}
