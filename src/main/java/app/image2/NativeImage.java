/*
 * Wraps a native image view and forwards bounds, measurement, layout, paint and image content to
 * it. Measurement converts the incoming specs through SizeCalculator and, for ratioMode 1 or 2,
 * derives the other dimension from the aspect ratio. Loading goes through the context's
 * ImageLoader. setImageUrl loads the URL once the view is attached and applies the returned
 * drawable or bitmap. It can also blur the bitmap into the background, and on an empty result it
 * loads fallbackUrl. onLayout reissues setImageUrl with the current URL, and loadingStarted stops
 * that repeat from loading the same URL twice.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.vivo.advv.vaf.virtualview.view.image.NativeImageImp;

import java.io.File;

import core.ViewContext;

import loader.ImageLoader;

import measure.SizeCalculator;

import component.DeviceInfo;
import component.ViewInfoSource;

public class NativeImage extends ImageBase {

    private static final String TAG3 = "NativeImage_TMTEST";

    public NativeImageImp view;

    /**
     * Creates a NativeImage for each context and device info, for callers that build views through
     * ViewInfoSource.Factory.
     */
    public static class Factory implements ViewInfoSource.Factory {
        @Override
        public ViewInfoSource create(ViewContext context, DeviceInfo deviceInfo) {
            return new NativeImage(context, deviceInfo);
        }
    }

    public NativeImage(ViewContext context, DeviceInfo deviceInfo) {
        super(context, deviceInfo);
        // The view is created once here; every later size, layout and content call is forwarded to
        // it.
        view = new NativeImageImp(context.getContext());
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, y, w, h);
        // The superclass records the bounds first, and then the view gets the same rectangle.
        view.Ṙ(x, y, w, h);
    }

    @Override
    public int getComMeasuredHeight() {
        // Measured sizes come from the view, so they reflect its last measure pass; they are also
        // the target size handed to the image loader.
        return view.getComMeasuredHeight();
    }

    @Override
    public int getComMeasuredWidth() {
        return view.getComMeasuredWidth();
    }

    @Override
    public void setBackgroundImage(Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(bitmap));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int manualW = SizeCalculator.computeWidth(widthMeasureSpec, density, unit);
        int manualH = SizeCalculator.computeHeight(heightMeasureSpec, density, unit);

        // Only a spec in EXACTLY mode can drive the ratio; in any other mode both specs pass
        // through unchanged. Example: ratioMode 1, width EXACTLY 300, aspectWidth 4 and
        // aspectHeight 3 give height 300 * 3 / 4 = 225, also EXACTLY.
        if (ratioMode > 0) {
            switch (ratioMode) {
                case 1: {
                    if (View.MeasureSpec.EXACTLY == View.MeasureSpec.getMode(manualW)) {
                        int size = View.MeasureSpec.getSize(manualW);
                        int ms = (int) (size * aspectHeight / aspectWidth);
                        manualH = View.MeasureSpec.makeMeasureSpec(ms, View.MeasureSpec.EXACTLY);
                    }
                    break;
                }
                // Mode 2 works the other way: height EXACTLY 200 with a 16:9 ratio gives width 200
                // * 16 / 9, truncated to 355.
                case 2: {
                    if (View.MeasureSpec.EXACTLY == View.MeasureSpec.getMode(manualH)) {
                        int size = View.MeasureSpec.getSize(manualH);
                        int ms = (int) (size * aspectWidth / aspectHeight);
                        manualW = View.MeasureSpec.makeMeasureSpec(ms, View.MeasureSpec.EXACTLY);
                    }
                    break;
                }
            }
        }

        view.ༀ(manualW, manualH);
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing loadingStarted together with the URL lets the next setImageUrl call load again,
        // even for a URL equal to the old one.
        loadingStarted = false;
        imageUrl = "";
        boolean loadImg = isFlagSet(114148);
        // Issues a load for the now empty URL with a plain SimpleCallback, at the current measured
        // size.
        context.getImageLoader().load(loadImg, imageUrl, this, getComMeasuredWidth(), getComMeasuredHeight(),
                new ImageLoader.SimpleCallback());
    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);

        // A scaleTypeIndex outside 0 to 7 passes a null scale type to the view.
        view.setScaleType(scaleTypes.get(scaleTypeIndex));
        // Corner radii are scaled by density and truncated; for example, 8 at density 2.75 gives
        // 22 pixels.
        view.setBorderTopLeftRadius((int) (topLeftRadius * density));
        view.setBorderTopRightRadius((int) (topRightRadius * density));
        view.setBorderBottomLeftRadius((int) (bottomLeftRadius * density));
        view.setBorderBottomRightRadius((int) (bottomRightRadius * density));
        // The loader binds the URL only when it is non-empty and flag 114148 is set.
        if (!TextUtils.isEmpty(imageUrl) && isFlagSet(114148)) {
            context.getImageLoader().bind(imageUrl, this);
        }
    }

    @Override
    public void onFileLoaded(byte[] data, File file) {
        super.onFileLoaded(data, file);
        // The superclass handles the loaded file first, and then the view receives the raw bytes
        // and the file.
        view.㦽(data, file);
    }

    @Override
    public void applyBitmap(Bitmap bitmap, boolean animate) {
        view.setImageBitmap(bitmap);
    }

    @Override
    public void applyBackground(Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(bitmap));
    }

    @Override
    public void applyDrawable(Drawable drawable, boolean animate) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void measureView(int widthMeasureSpec, int heightMeasureSpec) {
        int manualW = SizeCalculator.computeWidth(widthMeasureSpec, density, unit);
        int manualH = SizeCalculator.computeHeight(heightMeasureSpec, density, unit);

        if (ratioMode > 0) {
            switch (ratioMode) {
                case 1: {
                    if (View.MeasureSpec.EXACTLY == View.MeasureSpec.getMode(manualW)) {
                        int size = View.MeasureSpec.getSize(manualW);
                        int ms = (int) (size * aspectHeight / aspectWidth);
                        manualH = View.MeasureSpec.makeMeasureSpec(ms, View.MeasureSpec.EXACTLY);
                    }
                    break;
                }
                case 2: {
                    if (View.MeasureSpec.EXACTLY == View.MeasureSpec.getMode(manualH)) {
                        int size = View.MeasureSpec.getSize(manualH);
                        int ms = (int) (size * aspectWidth / aspectHeight);
                        manualW = View.MeasureSpec.makeMeasureSpec(ms, View.MeasureSpec.EXACTLY);
                    }
                    break;
                }
            }
        }

        view.㯩(manualW, manualH);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        view.㷞(changed, left, top, right, bottom);
        // Re-requests the current URL after each layout; the guard in setImageUrl turns this into
        // a no-op once loading has started.
        if (!TextUtils.isEmpty(imageUrl)) {
            setImageUrl(imageUrl);
        }
    }

    @Override
    public boolean supportsInline() {
        return true;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // Returns early only when the URL is unchanged and a load already started, so the same URL
        // loads again after reset.
        if (TextUtils.equals(this.imageUrl, imageUrl) && loadingStarted) {
            return;
        }
        // While detached, the call returns without storing the URL or setting loadingStarted.
        if (!attached) {
            return;
        }

        this.imageUrl = imageUrl;
        loadingStarted = true;
        // An empty or null URL clears the image with a null bitmap, and loadingStarted stays true.
        if (TextUtils.isEmpty(imageUrl)) {
            applyBitmap(null, true);
            return;
        }

        boolean loadImg = isFlagSet(114148);

        context.getImageLoader().load(loadImg, this.imageUrl, this, getComMeasuredWidth(), getComMeasuredHeight(),
                new ImageLoader.Callback() {
                    @Override
                    public void onDrawable(Drawable drawable) {
                        applyDrawable(drawable, true);
                    }

                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        applyBitmap(bitmap, true);
                        // Blurs only when both the radius and the scale are positive, for example
                        // radius 10 and scale 0.5. The blurred copy becomes the background while
                        // the sharp bitmap stays the image.
                        if (blurRadius > 0 && blurScale > 0) {
                            ImageLoader loader = getProviderContext(NativeImage.this).getImageLoader();
                            loader.blur(bitmap, NativeImage.this, blurScale, blurRadius,
                                    new ImageLoader.SimpleCallback() {
                                        @Override
                                        public void onBitmap(Bitmap bitmap) {
                                            // Runs the SimpleCallback handling first, then sets
                                            // the blurred bitmap as the background.
                                            super.onBitmap(bitmap);
                                            applyBackground(bitmap);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFile(byte[] data, File file) {
                        // File results go straight to the view and skip applyBitmap and the blur
                        // step.
                        view.Ӛ(data, file);
                    }

                    @Override
                    public void onEmpty() {
                        // On an empty result, loads fallbackUrl under flag 96784904 at the same
                        // measured size. The fallback gets no blur and no further fallback.
                        boolean showImg = hasFlag(NativeImage.this, 96784904);
                        ViewContext context = getLoaderContext(NativeImage.this);
                        context.getImageLoader().load(showImg, fallbackUrl, NativeImage.this,
                                getComMeasuredWidth(), getComMeasuredHeight(),
                                new ImageLoader.SimpleCallback() {
                                    @Override
                                    public void onDrawable(Drawable drawable) {
                                        applyDrawable(drawable, true);
                                    }

                                    @Override
                                    public void onBitmap(Bitmap bitmap) {
                                        applyBitmap(bitmap, true);
                                    }
                                });
                    }
                });
    }

    @Override
    public void applyPaint(Paint paint) {
        view.setShaderPaint(paint);
        // postInvalidate schedules a redraw with the new shader paint, and it may be called from
        // any thread.
        view.postInvalidate();
    }

    /**
     * Static accessors give the anonymous loader callbacks access to the instance's context and
     * flags; both context accessors return the same field.
     */
    public static ViewContext getProviderContext(NativeImage nativeImage) {
        return nativeImage.context;
    }

    public static boolean hasFlag(NativeImage nativeImage, int key) {
        return nativeImage.isFlagSet(key);
    }

    public static ViewContext getLoaderContext(NativeImage nativeImage) {
        return nativeImage.context;
    }
}
