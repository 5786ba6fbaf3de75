/*
 * SdkInfo helpers: the interface name and a constant seed, neither taken from the arguments.
 */
package ads.core;

public final class SdkInfoKt {

    public static String getClassName(SdkInfo value) {
        return SdkInfo.class.getName();
    }

    public static long getSeedValue(int levels, float scale) {
        return 4837509900184623399L;
    }
}
