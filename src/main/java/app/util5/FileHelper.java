package app.util5;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the photo jobs: the one working picture file that camera and album images are
 * saved to before compression and upload, and whole-file reads.
 */
public class FileHelper {

    /** The shared picture file in the app's private files directory; the same path on every call. */
    public static File getPicFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /** The whole file, or null when it is missing or cannot be read. */
    public static byte[] readBytes(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** A text asset of the app as UTF-8, or null when there is no such asset. */
    public static String readAsset(String assetPath) {
        try (InputStream in = Utils.getApp().getAssets().open(assetPath)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
