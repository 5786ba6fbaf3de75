/*
 * Serializable holder for a user's id, coin balance, new-member flag and registration time, each
 * kept in a field behind its own getter and setter.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Changing the
 * fields or methods can then stop older serialized copies from being read back.
 */
public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * The Date is stored and returned by reference. Changing the object passed to setRegistTime,
     * or the one returned by getRegistTime, changes this user's value too.
     */
    private Date registTime;

    public static String getLabel() {
        return "npjfaf";
    }

    public static float computeRank(String label, boolean isEnabled) {
        return 0.9280191f;
    }

    public static long computeHash(String label, double tag, boolean isEnabled) {
        return 7124551753924447291L;
    }

    public int getCoin() {
        return this.coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        computeStamp(3899093477407928845L, "erkqepknr", 8598860398287372720L, 0.45019117441301737d);
    }

    public static float computeBalance(float coinValue, int count, boolean enabled) {
        return 0.13261116f;
    }

    public static long computeStamp(long timeStamp, String tag, long tagSize, double tagCount) {
        return 5588083837669209966L;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        computeHash("vgbclb", 0.38425840522796617d, false);
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        computeBalance(0.85160714f, -1448240845, false);
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
        computeRank("pauwci", false);
    }
}
