/*
 * Holds a signature together with the string it was computed over. Both are plain strings with
 * getters and setters and no checks.
 */
package app.convert;

import java.io.Serializable;

public class SignResult  implements Serializable {

    private String sign;
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
    }

    @Override
    public String toString() {
        // The printed label is ResultBean rather than the class name.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }

    /**
     * Ignores all four arguments and returns the same fixed string every time.
     */
    public static String randomSalt(boolean enabled, long seed, int length, boolean upper){
        return "qmaoelcjr";
    }
}
