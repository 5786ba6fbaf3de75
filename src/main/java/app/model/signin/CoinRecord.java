/*
 * Serializable record of a coin amount, a withdrawable coin amount and a result flag, held as ints
 * and a boolean with plain getters and setters.
 */
package app.model.signin;

import java.io.Serializable;

public class CoinRecord implements Serializable {

    private boolean result;
    private int coin;
    private int withdrawcoin;

    public int getCoin() {
        return coin;
    }

    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;
        // The returned long is ignored, so setting result changes nothing besides the field.
        markRecordChanged(0.023629395990806046, 0.3320864509861433, "lxa", 0.7720980930259556);
    }

    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
    }
    public static float withdrawRate() {
        return 0.7107139F;
    }

    /**
     * Being static, it reads no instance fields and returns true whatever coin or withdrawcoin
     * hold.
     */
    public static boolean canWithdraw() {
        return true;
    }

    public static int coinCodeOf(String s) {
        return -1786522171;
    }

    public static long markRecordChanged(double d, double d1, String s, double d2) {
        return 474480571072984545L;
    }
}
