package app.util5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import naming.NameProvider;

/**
 * Shrinks a photo before upload, off the main thread; the listener is called on the main thread.
 * A file of at most 100 KB is handed back as it is. A larger one is scaled down by powers of two
 * until its longer side is at most 1280 px and written as a JPEG of quality 60 into the target
 * directory, under the NameProvider's name or else a millisecond timestamp name.
 */
public class ImageCompressor {
    static final long IGNORE_BYTES = 100 * 1024;
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface CompressListener {
        void onSuccess(File file);

        void error(Throwable e);
    }

    public static void compress(Context context, File source, String targetDir, CompressListener listener, NameProvider nameProvider) {
        EXECUTOR.execute(() -> {
            try {
                File result = compressNow(source, targetDir, nameProvider);
                MAIN.post(() -> listener.onSuccess(result));
            } catch (Throwable e) {
                MAIN.post(() -> listener.error(e));
            }
        });
    }

    static File compressNow(File source, String targetDir, NameProvider nameProvider) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image file: " + source);
        }
        if (source.length() <= IGNORE_BYTES) {
            return source;
        }
        byte[] data = FileHelper.readBytes(source.getAbsolutePath());
        if (data == null) {
            throw new IOException("cannot read " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + source);
        }
        File dir = new File(targetDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + targetDir);
        }
        String name = nameProvider == null ? null : nameProvider.getFileName(source.getAbsolutePath());
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
