/*
 * Account state attached to server replies: token, ts and sc strings, server time, cash balance,
 * coin count, ltype, a today value and a user id. The fields are private with plain getters. Six
 * setters also call logUserUpdate, whose result is a constant false and is discarded, so every
 * setter just stores its argument.
 */
package app.model3;

public class UserInfo {
    /**
     * These are stored as strings, and no method here parses or validates them.
     */
    private String  token;
    private String ts;
    private String sc;
    private String systime;
    /**
     * Cash is a double, so amounts are binary floating point; coin is a whole-number int.
     */
    private double cash;
    private int coin;
    private int ltype;
    private long today;
    private String uid;

    public double getCash() {
        return this.cash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSc() {
        return this.sc;
    }

    public String getSystime() {
        return this.systime;
    }

    public long getToday() {
        return this.today;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    public String getUid() {
        return this.uid;
    }

    public void setCash(double value) {
        this.cash = value;
        logUserUpdate(0.4249742F, 0.21122302819479566, "osca");
    }

    public void setCoin(int user) {
        this.coin = user;
        logUserUpdate(0.35588223F, 0.2799843567902326, "wiylhhc");
    }

    public void setLtype(int type) {
        this.ltype = type;
        logUserUpdate(0.41957676F, 0.16739860961937225, "mfm");
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
        logUserUpdate(0.96987283F, 0.767287314792904, "hlqytw");
    }

    public void setToken(String token) {
        this.token = token;
        logUserUpdate(0.6873717F, 0.30708545194056447, "ectypdhh");
    }

    public void setTs(String ts) {
        this.ts = ts;
        logUserUpdate(0.5280943F, 0.38102280121486665, "mbbvbqqnib");
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Compares two constants and always returns false; all three arguments are ignored.
     */
    public static boolean logUserUpdate(float weight, double score, String term) {
        return 0.3777775371650957 > 0.8454384481283374;
    }
}
