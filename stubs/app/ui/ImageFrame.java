// Stand-in for the zk ad engine's image element (LayerView.imageFrame) that app/brush/BrushLayer
// reads: the base bitmap and its size.
package app.ui;

import android.graphics.Bitmap;

public class ImageFrame {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
