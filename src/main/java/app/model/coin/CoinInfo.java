/*
 * Serializable holder for a coin balance and a boolean result flag, read and written through plain
 * accessors. The static helpers return fixed values or nothing and keep no state, so the two
 * fields are the object's only data.
 */
package app.model.coin;

import java.io.Serializable;

public class CoinInfo implements Serializable {

    private boolean result;
    private long coin;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        // The returned float is dropped, so the assignment above is the setter's only effect.
        markCoinChanged(0.84350073F);
    }

    public void setResult(boolean result) {
        this.result = result;
    }
    public static double coinScore(String s, int i) {
        return 0.38523093706360334;
    }

    public static float markCoinChanged(float f) {
        return 0.83901614F;
    }

    public static void logCoinEvent(long timestamp, String tag, int count, boolean flag) { }

    public static void logCoinStats(double d, float f, double d1) { }

    public static float coinRatio(String s, float f, double d) {
        return 0.7580277F;
    }
}
