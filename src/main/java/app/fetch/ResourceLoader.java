/*
 * Turns a Response into a typed result in the calling thread, then runs the callbacks on the main
 * thread. A caller passes a Response to load, which runs the subclass's decode and posts onSuccess
 * through the shared main-looper handler. It can instead pass the Response to deliverResult, which
 * reads the body as text and posts onResult with the status code. Nested subclasses fix decode for
 * a passthrough, for text, for scaled bitmaps and for downloads. The download variant writes the
 * body through MediaStore on Android Q and later, and straight to a file before that, posting
 * onProgress for each chunk it reads.
 */
package app.fetch;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class ResourceLoader<T> {

    /**
     * Shared by every loader instance. Posting through it runs callbacks on the main thread,
     * whichever thread called load or decode.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    //按行读取UTF-8文本，读完后关闭输入流，失败返回null
    private static String readText(InputStream stream) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(stream, "utf-8"));
            StringBuilder buffer = new StringBuilder();
            String line;
            // readLine strips line terminators, so each line gets a newline appended. For example,
            // "a\r\nb" becomes "a\nb\n".
            while ((line = in.readLine()) != null) {
                buffer.append(line + "\n");
            }
            stream.close();
            return buffer.toString();
        } catch (Exception ignore) {
        }
        // Any exception, such as an unsupported charset or a read error, is swallowed and reported
        // as null.
        return null;
    }

    /**
     * Copies the stream into memory in 100-byte reads until read returns zero or -1. This method
     * does not close the stream.
     */
    public static final byte[] readAllBytes(InputStream stream) throws IOException {
        final int buffer_size = 100;
        ByteArrayOutputStream out_stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[buffer_size];
        int count = 0;
        while ((count = stream.read(buffer, 0, buffer_size)) > 0) {
            out_stream.write(buffer, 0, count);
        }
        return out_stream.toByteArray();
    }

    /**
     * Public entry to readText, so it closes the stream on success and yields null on failure.
     */
    public static String readString(InputStream stream) {
        return readText(stream);
    }

    //解析响应数据
    public abstract T decode(Response response);

    //解析完成的结果回调
    public abstract void onSuccess(T result);

    //请求结果回调（状态码与文本）
    public abstract void onResult(int code, String text);

    //下载进度回调
    public void onProgress(float percent, long size) {
    }

    //解析响应数据后切换到主线程回调
    public void load(Response response) {
        // decode runs in the caller's thread. Only its result crosses to the main thread, so it is
        // captured in a final local.
        final T result = decode(response);
        mainHandler.post(new Runnable() {
           public void run() {
               onSuccess(result);
           }
        });
    }

    //读取响应文本后切换到主线程回调
    public void deliverResult(Response response) {
        final String text;
        // Text comes from content first, then from stream, then from the exception message, and is
        // an empty string when none of these exists.
        if (response.content != null) {
            text=readText(response.content);
        } else {
            InputStream stream = response.stream;
            if (stream != null)
                text = readText(stream);
            else if (response.exception != null)
                text = response.exception.getMessage();
            else text = "";
        }

        mainHandler.post(new Runnable() {

            public void run() {
                // The code is read from response when the runnable runs on the main thread, not
                // when it is posted.
                onResult(response.code, text);
            }
        });
    }

    /**
     * Hands the Response itself to onSuccess and leaves reading its streams to the callback.
     */
    public static abstract class PassthroughLoader extends ResourceLoader<Response> {

        @Override
        public Response decode(Response response) {
            return response;
        }
    }

    /**
     * Decodes the content stream as UTF-8 text. readString returns null instead of throwing on
     * read errors, so onSuccess may receive null.
     */
    public static abstract class TextLoader extends ResourceLoader<String> {

        @Override
        public String decode(Response response) {
            try {
                return ResourceLoader.readString(response.content);
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
        }
    }

    public static abstract class BitmapLoader extends ResourceLoader<Bitmap> {
        /**
         * Target size in pixels. A zero in either field makes decode skip sampling.
         */
        private int width;
        private int height;

        private Bitmap decodeSampled(InputStream stream) {
            byte[] bytes;
            try {
                //首先读取整个输入流
                bytes = readAllBytes(stream);
            } catch (IOException e) {
                e.printStackTrace();
                bytes = null;
            }

            //获取图片大小信息
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int bitmapWidth = options.outWidth;
            int bitmapHeight = options.outHeight;

            // Calculate inSampleSize
            int wRatio = (int) Math.floor((float) bitmapWidth / width);
            int hRatio = (int) Math.floor((float) bitmapHeight / height);

            // Decode bitmap with inSampleSize set
            options.inSampleSize = wRatio <= 1 && hRatio <= 1 ? 1 : Math.max(wRatio, hRatio);
            // Must be reset, or the second decode would again return bounds only and no bitmap.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap != null) return bitmap;
            // A null bitmap means the bytes are not a decodable image.
            throw new RuntimeException("Failed to decode stream.");
        }

        /**
         * Leaves width and height at zero, so decode reads the image at full size.
         */
        public BitmapLoader() {
        }

        public BitmapLoader(int w, int h) {
            width = w;
            height = h;
        }

        //自动根据ImageView获取缩放比
        public BitmapLoader(ImageView view) {
            // The view must already be laid out. Before layout its size is zero and the
            // constructor throws.
            int w = view.getWidth();
            int h = view.getHeight();

            if (w <= 0 || h <= 0) throw new RuntimeException("无法获取ImageView的width或height");
            width = w;
            height = h;
        }

        @Override
        public Bitmap decode(Response response) {
            // Without a target size the stream is decoded directly at full resolution, skipping
            // the in-memory copy that sampling needs.
            if (width == 0 || height == 0) return BitmapFactory.decodeStream(response.content);
            return decodeSampled(response.content);
        }
    }

    public static abstract class DownloadLoader extends ResourceLoader<String> {
        private final static String tag = "\u0842$\u0f00";
        /**
         * Held weakly so the loader does not keep the context reachable. saveViaMediaStore returns
         * null once the reference is cleared.
         */
        private WeakReference<Context> contextRef;
        /**
         * Target directory, used only by saveToFile.
         */
        private String directory;
        /**
         * The requested name. saveViaMediaStore replaces it with the de-duplicated name it
         * actually writes.
         */
        private String fileName;

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveViaMediaStore(final Response response) {
            if (response == null || response.content == null || contextRef.get() == null)
                return null;
            final long length = response.contentLength;
            Context context = contextRef.get();
            // The search starts at copies zero, so the plain name is tried first and a suffix is
            // added only on a collision.
            fileName = uniqueFileName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, -1 + 1);
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "file/*");
            // IS_PENDING set to 1 keeps the entry pending until the write finishes and the flag is
            // cleared below.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            OutputStream out_stream = null;
            BufferedOutputStream out = null;
            try {
                out_stream = resolver.openOutputStream(uri);
                if (out_stream == null) return null;
                out = new BufferedOutputStream(out_stream);
                byte[] bytes = new byte[1024];
                long loaded_length = 0;
                int len;
                // read returns -1 at end of stream. Each chunk is flushed so the bytes written
                // keep pace with the progress reported.
                while ((len = response.content.read(bytes)) != -1) {
                    loaded_length += len;
                    out.write(bytes, 0, len);
                    out.flush();

                    // Copied into a final local because the runnable runs later while the counter
                    // keeps changing. The percent is loaded*100/length, so 512 of 2048 bytes gives
                    // 25.0.
                    final long finalLoaded_length = loaded_length;
                    mainHandler.post(new Runnable() {

                        public void run() {
                            onProgress((float) finalLoaded_length * 100 / length, length);
                        }
                    });
                }
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                // Returns a path relative to shared storage, not an absolute path as saveToFile
                // does.
                return Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
            } catch (Exception e) {
                // Removes the pending entry so a failed download leaves no partial item behind.
                resolver.delete(uri, null, null);
                e.printStackTrace();
            } finally {
                // The response body is closed on every path, success included.
                try {
                    if (response.content != null)
                        response.content.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (out != null)
                        out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (out_stream != null)
                        out_stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public String decode(Response response) {
            // MediaStore relative paths exist only from Android Q. Older versions write into the
            // given directory directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return saveViaMediaStore(response);
            }

            return saveToFile(response);
        }

        private String saveToFile(Response response) {
            InputStream in = null;
            FileOutputStream out = null;
            byte[] buffer = new byte[8192];
            int n = 0;
            long next = 0;
            final long length = response.contentLength;
            try {
                in = response.content;
                File f_dir = new File(directory);
                // mkdirs also creates missing parents. If it fails, opening the output stream
                // throws, which is caught and turns into null.
                if (!f_dir.exists()) f_dir.mkdirs();
                File f = new File(f_dir, fileName);
                out = new FileOutputStream(f);
                while ((n = in.read(buffer)) != -1) {
                    next += n;
                    out.write(buffer, 0, n);
                    final long finalNext = next;
                    // One progress callback is posted per chunk of up to 8192 bytes.
                    mainHandler.post(new Runnable() {

                        public void run() {
                            onProgress((float) finalNext * 100 / length, length);
                        }
                    });
                }
                out.flush();
                return f.getAbsolutePath();//成功返回绝对路径
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
                try {
                    if (out != null) out.close();
                } catch (IOException ignored) {
                }
            }
            // Reached only after an exception, so failure is signalled by null.
            return null;
        }

        //目录下已存在同名文件时，依次在文件名后追加(1)、(2)……
        public String uniqueFileName(String directory, String fileName, int copies) {
            final String newFileName;
            // The suffix goes before the last dot, e.g. "a.txt" becomes "a(1).txt" and "a.tar.gz"
            // becomes "a.tar(1).gz". A name without a dot gets the suffix at its end, e.g.
            // "README(1)".
            if (copies > 0 && fileName.indexOf(".") != -1) {
                String[] ary = fileName.split("\\.");
                // A name with exactly one dot splits into two parts. Names with more dots take the
                // last-dot branch.
                if (ary.length == 2)
                    newFileName = ary[0] + "(" + copies + ")." + ary[1];
                else newFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "(" + copies + ")" + fileName.substring(fileName.lastIndexOf("."));
            } else if (copies > 0) newFileName = fileName + "(" + copies + ")";
            else newFileName = fileName;
            // Needs the context to be alive. Each candidate name is checked against MediaStore by
            // relative path and display name.
            ContentResolver resolver = contextRef.get().getContentResolver();
            Cursor cursor = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Downloads._ID, MediaStore.Downloads.RELATIVE_PATH, MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.MIME_TYPE},
                    "relative_path =? and _display_name =?", new String[]{directory, newFileName}, null);
            boolean exist = false;
            if (cursor != null) {
                // Any matching row means the name is taken.
                exist = cursor.moveToNext();
                cursor.close();
            }
            // Recurses with the next count and always builds the suffix from the original name, so
            // "a.txt" goes to "a(2).txt", never to "a(1)(2).txt".
            return exist ? uniqueFileName(directory, fileName, copies + 1) : newFileName;
        }

        public DownloadLoader(Context context, String dir, String name) {
            contextRef = new WeakReference<>(context);
            directory = dir;
            fileName = name;
        }
    }
}
