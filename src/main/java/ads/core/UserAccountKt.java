/*
 * UserAccount helpers with fixed results: a constant token lifetime and nickname, and never
 * anonymous, whatever the arguments.
 */
package ads.core;

public final class UserAccountKt {

    public static long getTokenTtl(double input, boolean flag, boolean flag2) {
        return 6607861642260325296L;
    }

    public static String getNickname(long input, float scale, int levels) {
        return "tmuvvicwlk";
    }

    public static boolean isAnonymous(boolean flag) {
        return false;
    }

    /**
     * Gives the interface name, so it works for null or any implementation.
     */
    public static String getClassName(UserAccount value) {
        return UserAccount.class.getName();
    }
}
