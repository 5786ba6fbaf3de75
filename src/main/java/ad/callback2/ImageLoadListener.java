/*
 * Delivers a decoded Bitmap together with its string key.
 */
package ad.callback2;

import android.graphics.Bitmap;

/**
 * 图片加载回调接口
 */
public interface ImageLoadListener {

    void onImageLoaded(String key, Bitmap bitmap);
}
