/*
 * Finds several QR codes in one binarized image. The ZXing multi finder-pattern search produces
 * candidate pattern triples, and the inherited single-code detector turns each candidate into a
 * sampled grid with corner points. Candidates that fail are dropped one at a time, so the caller
 * receives only the ones that succeeded.
 */
package app.barcode2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

/**
 * Detects multiple codes in a single image.
 */
public final class MultiBarcodeDecoder extends Detector {

    /**
     * Shared zero-length array returned when candidates were found but none could be processed, so
     * the caller gets an empty result rather than an exception.
     */
    private static final DetectorResult[] EMPTY = new DetectorResult[0];

    public MultiBarcodeDecoder(BitMatrix image) {
        super(image);
    }

    public DetectorResult[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {

        // A null hints map, or one without this key, gives a null callback, so the finder reports
        // no intermediate points.
        ResultPointCallback resultPointCallback =
                hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        MultiFinderPatternFinder finder = new MultiFinderPatternFinder(getImage(), resultPointCallback);
        FinderPatternInfo[] results = finder.findMulti(hints);

        // Finding no finder patterns at all is reported as not found, unlike the all-failed case
        // below, which returns an empty array.
        if (results.length == 0) throw NotFoundException.getNotFoundInstance();

        List<DetectorResult> resultList = new ArrayList<>();
        for (FinderPatternInfo result : results) {
            try {
                // The inherited detector throws a ReaderException subtype when a candidate's
                // geometry cannot be sampled into a grid.
                DetectorResult subResult = processFinderPatternInfo(result);
                resultList.add(subResult);
            } catch (ReaderException re) {
                // Ignore this detected QRCode, and carry on with the next possible one.
            }
        }
        if (resultList.isEmpty()) {
            return EMPTY;
        }
        return resultList.toArray(new DetectorResult[resultList.size()]);
    }
}
