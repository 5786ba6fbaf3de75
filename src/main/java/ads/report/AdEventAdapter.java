/*
 * Gives FullscreenVideoListener implementations an abstract base whose callbacks each call
 * StringDecoder.decode. Some also append the callback arguments or call one of the static helpers.
 * Those helpers ignore their arguments and return fixed values or do nothing, so the callbacks
 * share no state and can arrive in any order.
 */
package ads.report;

import ads.FullscreenVideoAd;
import strings.StringDecoder;

public abstract class AdEventAdapter implements FullscreenVideoAd.FullscreenVideoListener {
    /**
     * Decoded once at class initialization and shared across all instances.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long defaultTimeout() {
        return -4052441786119623780L;
    }

    /**
     * Returns false for every cookie and salt.
     */
    public static boolean isValid(String cookie, double salt) {
        return false;
    }

    public static float scoreOf(double base, String seed, double x, double y) {
        return 0.98488575F;
    }

    public static void pause(float interval, long offset, boolean flag) {}

    @Override
    public void onAdLoaded(String adType) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        scoreOf(0.05974067651137005, "", 0.7653174135772279, 0.629490590152744);
    }

    @Override
    public void onAdShow(String adType) {
        String m = StringDecoder.decode(new byte[]{}, new byte[]{});
        m += adType;
        isValid("", 0.711980252939322);
    }

    @Override
    public void onError(int code, String msg) {
        // Appends in the order decoded piece, code, decoded piece, msg, decoded piece; with code 3
        // and msg "x" the middle of the result reads "3", a decoded piece, then "x".
        String m = StringDecoder.decode(new byte[]{}, new byte[]{});
        m += code;
        m += StringDecoder.decode(new byte[]{}, new byte[]{});
        m += msg;
        m += StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultTimeout();
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
