/*
 * Base for server responses carrying a status code, a message and an ext block with server time,
 * token, coin and bonus-cash values. Subclasses implement jsonObjToJavaBean, and
 * commonJsonObjToJavaBean fills the shared fields from an org.json JSONObject using keys obtained
 * from StringDecoder at runtime. Because it uses the opt getters, missing keys give 0 for ints,
 * NaN for doubles and the empty string for strings, rather than exceptions.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

import ByteStrings.StringDecoder;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    /**
     * Replaced with a new ResExt by every commonJsonObjToJavaBean call.
     */
    private ResExt ext;

    public BaseResponse() {
        super();
    }

    public int getStatus() {
        return status;
    }

    /**
     * The parameter is named chainName, but it is simply the status code stored into status.
     */
    public void setStatus(int chainName) {
        this.status = chainName;
        return;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns a fixed double; the setters and the parser call it and ignore the result.
     */
    public static double defaultScore() {
        return 0.9769402470693058;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        defaultScore();
        return;
    }

    public ResExt getExt() {
        return ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        defaultScore();
        return;
    }

    /**
     * Inner class, so each ResExt keeps a reference to the BaseResponse that created it.
     */
    public class ResExt implements Serializable {
        /**
         * systime and ts are kept as raw strings; nothing here parses or compares them as times.
         */
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        /**
         * A double, so a bonus value missing from the JSON becomes NaN, not 0.
         */
        private double bonusCash;

        public String getSystime() {
            return systime;
        }

        /**
         * Returns false for every input.
         */
        public static boolean isValidTime(float temperature, float ratio) {
            return false;
        }

        public void setSystime(String timestamp) {
            isValidTime(0.5341704F, 0.33570224F);
            this.systime = timestamp;
            return;
        }

        public String getTs() {
            return ts;
        }

        /**
         * Returns a fixed int regardless of its arguments.
         */
        public static int hashLtype(int originBeachLength, double capitalGains) {
            return 2140011612;
        }

        public void setTs(String ts) {
            hashLtype(-1985149574, 0.0699757050265033);
            this.ts = ts;
            return;
        }

        public String getToken() {
            return token;
        }

        /**
         * Returns true for every input.
         */
        public static boolean checkToken(float energyContent, String originAirportCode) {
            return true;
        }

        /**
         * The parameter is named herd, but it is the token value stored as is.
         */
        public void setToken(String herd) {
            checkToken(0.15615165F, "");
            this.token = herd;
            return;
        }

        public int getLtype() {
            return ltype;
        }

        public void setLtype(int ltype) {
            hashLtype(-1026041686, 0.1033664468365868);
            this.ltype = ltype;
            return;
        }

        public int getCoin() {
            return coin;
        }

        /**
         * Returns a fixed float; no setter in this class calls it.
         */
        public static float coinRatio(float itineraryFuel, boolean jobEase) {
            return 0.4276936F;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            return;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            hashLtype(965209001, 0.41129928243156066);
            this.bonusCash = bonusCash;
            return;
        }

    }


    /**
     * Returns the empty string; the parser calls it twice and drops the result.
     */
    public static String formatHeader(float lodgingCharge, long initialQuestions, float itStrength, float scoreGamble) {
        return "";
    }

    /**
     * Each subclass turns a JSONObject into its own response type.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject obj);

    /**
     * Throws NullPointerException when obj is null, since the first optInt call dereferences it.
     * After that, an absent key never throws.
     */
    public void commonJsonObjToJavaBean(JSONObject obj) {

        ResExt extObj = null;
        // optInt gives 0 when the key is missing or its value cannot be read as a number.
        status = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        formatHeader(0.8382235F, -2790095899263085274L, 0.36893278F, 0.08122438F);
        msg = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new ResExt is built even when the ext object is absent, so ext is never null after
        // this method returns. In that case all its fields keep Java defaults.
        extObj = new ResExt();
        JSONObject jsonResExt = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        defaultScore();
        // optJSONObject returns null when the key is missing or the value is not an object. This
        // guard then skips filling, so the default ResExt is kept.
        if (jsonResExt != null) {
            // Private fields of the inner class are written directly, which Java allows from the
            // enclosing class, so the ResExt setters are bypassed.
            extObj.systime = jsonResExt.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extObj.ts = jsonResExt.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extObj.token = jsonResExt.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extObj.ltype = jsonResExt.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            defaultScore();
            extObj.coin = jsonResExt.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optDouble yields NaN when the key is missing or the value is not numeric.
            extObj.bonusCash = jsonResExt.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ext = extObj;
        formatHeader(0.111157656F, -7770572222442342570L, 0.48403716F, 0.5281133F);
        return;
    }
}
