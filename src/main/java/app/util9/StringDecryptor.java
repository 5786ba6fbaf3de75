/*
 * Exposes a static decrypt that passes the byte data and key to one shared StringFogImpl instance
 * and returns its string. The other static methods ignore their arguments and do nothing or return
 * fixed values.
 */
package app.util9;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static void onEvent(float v, long t, String s) {}
    public static long computeSeed(double d, int i) { return -6427632688980506038L; }
    public static void onTick(long t, float v) {}
    public static int computeCode(double d, int i, float f, int j) { return -165389786; }
    public static String getLabel(long t, boolean b) { return "cqybiib"; }
}
