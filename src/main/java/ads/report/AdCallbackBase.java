/*
 * Feed-ad callback whose show, error and dismiss handlers each decode text and then query
 * isEnabled, which returns false in every case, so the handlers change no state.
 */
package ads.report;

import decoder.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

public abstract class AdCallbackBase implements QfqAdLoader.QfqFeedCallback {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void reportDismiss() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isEnabled();
    }

    @Override
    public void onAdError(int i, String str) {
        // String concatenation writes the int code as decimal digits and appends a null str as the
        // text null.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        isEnabled();
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isEnabled();
    }

    /**
     * Static and constant, so the result never depends on an instance or its state.
     */
    public static boolean isEnabled() {
        return false;
    }
}
