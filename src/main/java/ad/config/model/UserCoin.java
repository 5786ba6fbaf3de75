/*
 * Serializable bean pairing a user id with a coin count; the static helpers return fixed values,
 * so the setters only store what they receive.
 */
package ad.config.model;

import java.io.Serializable;

public class UserCoin implements Serializable {

    /**
     * 金币数量
     */
    private int coin;
    /**
     * 用户id
     */
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    /**
     * Stored as given; negative counts are not rejected.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        UserCoin.computeCoinSeed(3623963734413159684L, -1660281516, "ihmijkkrgv", "fdsrswecs");
    }

    public void setId(String id) {
        this.id = id;
        UserCoin.computeIdWeight(-318632900);
    }

    public static long computeCoinSeed(long seed, int salt, String tag, String extra) {
        return 5923397157574145665L;
    }

    public static double computeIdWeight(int value) {
        return 0.8815851883667688;
    }
}
