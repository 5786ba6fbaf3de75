// Stand-in for the vivo ad SDK's image loader (not served): the callbacks of a load.
package imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class ImageLoader {

    public interface Listener {
        void onLoadComplete();

        void onFileSaved(byte[] bytes, File file);

        void onDrawableLoaded(Drawable drawable);

        void onBitmapLoaded(Bitmap bitmap);
    }
}
