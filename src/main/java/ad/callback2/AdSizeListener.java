/*
 * Signals that sizes are ready, then show and hide transitions that carry source and target
 * dimensions together with a source object.
 */
package ad.callback2;

import com.vivo.mobilead.model.a;

/**
 * 广告尺寸回调接口
 */
public interface AdSizeListener {

    void onSizeReady();

    void onSizeShow(int sourceWidth, int height, int targetWidth, int targetHeight, a.b source);

    void onSizeHide(int sourceWidth, int height, int targetWidth, int targetHeight, a.b source);
}
