// Stand-in for the vivo ad SDK's virtual-view image loader (not served): it has no network here, so a
// load of a URL finds nothing and reports an empty result.
package loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import component.ViewInfoSource;

public class ImageLoader {

    public interface Callback {
        void onDrawable(Drawable drawable);

        void onBitmap(Bitmap bitmap);

        void onFile(byte[] data, File file);

        void onEmpty();
    }

    public static class SimpleCallback implements Callback {
        @Override
        public void onDrawable(Drawable drawable) {
        }

        @Override
        public void onBitmap(Bitmap bitmap) {
        }

        @Override
        public void onFile(byte[] data, File file) {
        }

        @Override
        public void onEmpty() {
        }
    }

    public void load(boolean enabled, String url, ViewInfoSource view, int width, int height, Callback callback) {
        callback.onEmpty();
    }

    public void bind(String url, ViewInfoSource view) {
    }

    /** Blurring needs the render script library of the SDK: the bitmap is handed back as it is. */
    public void blur(Bitmap bitmap, ViewInfoSource view, float scale, int radius, Callback callback) {
        callback.onBitmap(bitmap);
    }
}
