/*
 * Abstract SplashAd.SplashAdListener that handles show, click and error. onAdShow only decodes a
 * string, while onAdClicked and onError pass success true and false respectively to recordResult.
 * The static helpers give fixed results: recordResult, computeRatio and getDefaultRatio return
 * constants, formatValue returns an empty string, and trackValue does nothing.
 */
package ads.report;

import ads.SplashAd;

import codec.StringDecoder;

public abstract class AdListener2 implements SplashAd.SplashAdListener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdClicked() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordResult(true, 0.39476264F, -3927365773177750640L);
    }

    @Override
    public void onError(int i, String str) {
        // Error code i and message str are joined between decoded fragments.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + i
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        recordResult(false, 0.06348556F, -7349943090261832766L);
    }

    public static float getDefaultRatio() {
        return 0.09380323F;
    }

    public static float computeRatio(long start, String name, long end, String label) {
        return 0.37068516F;
    }

    public static String formatValue(double value, String name, long time) {
        return "";
    }

    public static long recordResult(boolean success, float ratio, long time) {
        return 268145904660227218L;
    }

    public static void trackValue(double value, boolean flag) {
    }
}
