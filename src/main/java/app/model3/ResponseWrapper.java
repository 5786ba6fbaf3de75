/*
 * Generic server reply envelope: an int status, a model payload of type T, a message, and UserInfo
 * in ext; the static helpers return constants.
 */
package app.model3;

public class ResponseWrapper<T> {
    public int status;
    public T model;
    public String msg;
    public UserInfo ext;

    public static float computeResponseScore(double weight, String tag, double bias, double scale) {
        return 0.0F + 0.039453268F;
    }

    public static int resolveResponseCode(double penalty, float score, double weight) {
        return 0 + -1553213734;
    }
}
