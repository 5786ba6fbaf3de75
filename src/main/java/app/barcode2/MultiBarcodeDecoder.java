package app.barcode2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.scan.AdListener2;
import app.scan.AdLoader;

import app.prefs.PrefsStore;

import app.reader.AdConfig2;
import app.reader.AppContext;

/**
 * Detects multiple codes in a single image.
 */
public final class MultiBarcodeDecoder extends AdConfig2 {

    /**
     * Shared zero-length result, returned when nothing decodes.
     */
    private static final AdLoader[] EMPTY = new AdLoader[0];

    public MultiBarcodeDecoder(AdListener2 image) {
        super(image);
    }

    /**
     * Throws NotFoundException only when no finder patterns are detected; if patterns are found
     * but none decode, it returns an empty array.
     */
    public AdLoader[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {

        // The callback hint is cast without checking, so a value of another type fails here with
        // ClassCastException.
        PrefsStore resultPointCallback =
                hints == null ? null : (PrefsStore) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        MultiFinderPatternFinder finder = new MultiFinderPatternFinder(getSource(), resultPointCallback);
        AppContext[] results = finder.findMulti(hints);

        if (results.length == 0) throw NotFoundException.getNotFoundInstance();

        List<AdLoader> resultList = new ArrayList<>();
        // Decode failures for one detection are skipped so the others can still be returned, in
        // detection order.
        for (AppContext result : results) {
            try {
                AdLoader subResult = decodeResult(result);
                resultList.add(subResult);
            } catch (ReaderException re) {
                // Ignore this detected QRCode, and carry on with the next possible one.
            }
        }
        if (resultList.isEmpty()) {
            return EMPTY;
        }
        return resultList.toArray(new AdLoader[resultList.size()]);
    }
}
