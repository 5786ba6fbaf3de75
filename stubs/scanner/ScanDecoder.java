// Part of the com.maning.mlkitscanner stand-in: reads every barcode/QR code in a picture with zxing.
package scanner;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

public final class ScanDecoder {
    private ScanDecoder() {
    }

    /** The texts of the codes found in the picture, in the order found (empty when none). */
    public static ArrayList<String> decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    /** The same for a camera preview frame (NV21: its first width*height bytes are the brightness). */
    public static ArrayList<String> decode(byte[] frame, int width, int height) {
        return decode(new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false));
    }

    private static ArrayList<String> decode(LuminanceSource source) {
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(source));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ArrayList<String> texts = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, hints)) {
                if (!texts.contains(result.getText())) {
                    texts.add(result.getText());
                }
            }
        } catch (NotFoundException e) {
            // no code in the picture
        }
        return texts;
    }
}
