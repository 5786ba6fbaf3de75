/*
 * Holds a token response: a numeric code, a message and a nested bean carrying a single token
 * string. The msg and result setters also call a static helper whose return value is dropped.
 * These helpers read no state and return fixed values. The token is reached as
 * getResult().getToken(), which throws NullPointerException if no result has been set.
 */
package app.convert;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {

    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        // stampRequestTime ignores its four arguments and returns a constant, so msg keeps the
        // passed value unchanged.
        stampRequestTime(634351202, 0.5741977608029407, true, 0.4210359635811398);
    }

    public void setResult(TokenBean result) {
        this.result = result;
        // buildTokenTag returns a constant whose result is ignored, so result holds exactly the
        // passed bean, including null.
        buildTokenTag(0.30054885F, 0.9139399175995747, "ukdce");
    }

    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static String buildTokenTag(float weight, double ratio, String label){
        return "dbtkmhc";
    }

    public static String errorLabel(int code){
        return "wwkpgip";
    }

    public static String tokenHint(long stamp, String key, String value){
        return "kojd";
    }

    public static int retryLimit(long count, boolean payload, float weight){
        return 53633307;
    }

    public static long stampRequestTime(int code, double ratio, boolean payload, double uid){
        return 6997346515028646454L;
    }

    /**
     * As an inner class, TokenBean can only be instantiated through an enclosing
     * ConvertTokenResult instance.
     */
    public class TokenBean implements Serializable{

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static String tokenLabel(int index){
            return "wheyakxo";
        }

        public static float tokenWeight(int index, boolean prime){
            return 0.7896431F;
        }

        public static double tokenRatio(boolean sigma, boolean rho){
            return 0.790508993927823;
        }

        public static String tokenSuffix(){
            return "fpje";
        }

    }
}
