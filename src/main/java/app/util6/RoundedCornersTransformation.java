/*
 * Glide transformation that first center-crops an image using Glide's CenterCrop and then redraws
 * it with rounded corners of a fixed pixel radius. transform runs the crop and passes the cropped
 * bitmap to the rounding step, which draws into a pooled or newly created bitmap of the same size.
 * The hash and both cache keys come from the class name plus the rounded radius, so Glide treats
 * instances with equal radii as the same transformation.
 */
package app.util6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {
    private final float radius;

    public RoundedCornersTransformation(Context paramContext) {
        // Default radius of 10, converted by QfqDensityUtil.dip2px in the other constructor.
        this(paramContext, 10);
    }

    public RoundedCornersTransformation(Context context, int radius) {
        this.radius = QfqDensityUtil.dip2px(context, radius);
    }

    private Bitmap createRoundedBitmap(BitmapPool paramBitmapPool, Bitmap paramBitmap) {
        if (paramBitmap == null) {
            return null;
        }
        // A bitmap of the same size is taken from the pool to avoid an allocation; a new one is
        // created only when the pool returns null. ARGB_8888 keeps the alpha channel that the
        // transparent corners need.
        Bitmap localBitmap2 = paramBitmapPool.get(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap localBitmap1 = localBitmap2;
        if (localBitmap2 == null) {
            localBitmap1 = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas localCanvas = new Canvas(localBitmap1);
        Paint localPaint = new Paint();
        // CLAMP shaders paint the source at its own size. A rounded rectangle covering the whole
        // bitmap leaves the areas outside the corner arcs unpainted, and so transparent.
        localPaint.setShader(new BitmapShader(paramBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        localPaint.setAntiAlias(true);
        localCanvas.drawRoundRect(new RectF(0.0F, 0.0F, paramBitmap.getWidth(), paramBitmap.getHeight()), this.radius, this.radius, localPaint);
        return localBitmap1;
    }

    public String getCacheKey() {
        // Example: a radius of 27.5 px gives the class name followed by "28".
        return getClass().getName() + Math.round(this.radius);
    }

    @Override
    public Bitmap transform(BitmapPool paramBitmapPool, Bitmap paramBitmap, int paramInt1, int paramInt2) {
        // CenterCrop scales and crops to the requested width and height first, so the corners are
        // rounded on the final size.
        return createRoundedBitmap(paramBitmapPool,
            super.transform(paramBitmapPool, paramBitmap, paramInt1, paramInt2));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == this.radius;
    }

    @Override
    public int hashCode() {
        return getCacheKey().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest paramMessageDigest) {
        // CHARSET is the charset inherited from Glide's Key interface, so the disk key matches the
        // bytes of getCacheKey.
        paramMessageDigest.update(getCacheKey().getBytes(CHARSET));
    }
}
