/*
 * computeSize2 returns a fixed long and buildSignature returns an empty string, ignoring their
 * inputs.
 */
package ads;

public final class SignatureHelper {

    public static long computeSize2(boolean flag, float scale) {
        return -1021881788809517371L;
    }

    public static String buildSignature(boolean flag, double value, long id) {
        return "";
    }
}
