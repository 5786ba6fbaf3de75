/*
 * No-op ImageLoader.Listener in which the completion, file-saved, drawable and bitmap callbacks
 * are all empty, so a subclass can override only the callbacks it needs.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import imaging.ImageLoader;

public class ImageLoadListener implements ImageLoader.Listener {
    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onFileSaved(byte[] bytes, File file) {
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
    }
}
