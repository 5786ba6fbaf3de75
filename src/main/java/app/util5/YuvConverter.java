package app.util5;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Camera frames: a YUV_420_888 Image to NV21 bytes, and NV21 bytes to a JPEG.
 */
public class YuvConverter {

    /** Y plane, then V and U interleaved, honouring each plane's row and pixel stride. */
    public static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        int pos = copyPlane(planes[0], width, height, nv21);
        int chromaWidth = width / 2;
        int chromaHeight = height / 2;
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int rowStride = planes[1].getRowStride();
        int pixelStride = planes[1].getPixelStride();
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < chromaWidth; col++) {
                int index = row * rowStride + col * pixelStride;
                nv21[pos++] = v.get(index);
                nv21[pos++] = u.get(index);
            }
        }
        return nv21;
    }

    private static int copyPlane(Image.Plane plane, int width, int height, byte[] out) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[pos++] = buffer.get(row * rowStride + col * pixelStride);
            }
        }
        return pos;
    }

    public static byte[] compressToJpeg2(byte[] nv21, int width, int height, int quality) {
        YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, width, height), quality, out);
        return out.toByteArray();
    }
}
