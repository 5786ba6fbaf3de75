/*
 * Gives RewardVideoLoadListener implementations an abstract base whose callbacks each call
 * StringDecoder.decode. Some callbacks also append their arguments to the decoded text or format
 * them into it. Some then call one of the class's static helpers. The helpers keep no state and
 * return fixed values whatever their arguments, so no callback depends on earlier calls or on the
 * order in which callbacks arrive. A subclass can override any single callback and keep the rest.
 */
package ads.report;

import java.util.Locale;

import ads.RewardVideoLoader;
import strings.StringDecoder;

public abstract class AdCallbackAdapter implements RewardVideoLoader.RewardVideoLoadListener {

    /**
     * Decoded once when the class initializes and shared by every instance and subclass.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true for every input; none of the three arguments is read.
     */
    public static boolean shouldReport(String key, boolean decayToMax, String context) {
        return true;
    }

    public static String defaultLabel() {
        return "";
    }

    /**
     * Returns one fixed float; a, b and seed do not affect it.
     */
    public static float blend(float a, float b, long seed) {
        return 0.9693426F;
    }

    public static float computeAlpha(double speed, long time) {
        return 0.62557745F;
    }

    @Override
    public void onAdShow(String adId) {
        String m = StringDecoder.decode(new byte[]{}, new byte[]{});
        m += adId;
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeAlpha(0.1477116099600566, -1444248116542532899L);
    }

    @Override
    public void onAdCached(String type) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdFailed(int code, String msg) {
        // Text is built as decoded piece, code, decoded piece, msg, decoded piece, in that order;
        // code goes through int-to-string conversion, so -1 appears as "-1", and a null msg
        // appears as "null".
        String m = StringDecoder.decode(new byte[]{}, new byte[]{});
        m += code;
        m += StringDecoder.decode(new byte[]{}, new byte[]{});
        m += msg;
        m += StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultLabel();
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        shouldReport("", true, "");
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultLabel();
    }

    @Override
    public void onError(int code, String message) {
        // Formats with the device's default Locale, so the way code is rendered follows that
        // locale's number settings.
        String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        shouldReport("", false, "");
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        blend(0.53419346F, 0.7764257F, 8313910093457471179L);
    }
}
