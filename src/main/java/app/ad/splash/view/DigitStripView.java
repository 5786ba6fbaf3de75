/*
 * Renders the current model id as a horizontal strip of digit images, one bitmap for each decimal
 * character. The constructor loads the ten digit images, finds the largest width and height, and
 * builds the ordered bitmap list for the id along with its total width. onMeasure reports that
 * size and ignores the parent's constraints, and onDraw lays the bitmaps out left to right. The id
 * is read only once, at construction, so a later change to it does not show until a new view is
 * created.
 */
package app.ad.splash.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ad.splash.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppRouter;

public class DigitStripView extends View {
    /**
     * Bitmaps to draw, in the order of the id's characters; only the constructor fills this list.
     */
    private final List<Bitmap> digitBitmaps = new ArrayList<>();
    private final Paint paint;
    private final Rect srcRect;
    private PorterDuffColorFilter colorFilter;

    /**
     * The sum of the widths of the bitmaps in digitBitmaps; together with calHeight it is the
     * measured size.
     */
    private int calWidth;
    private int calHeight;
    /**
     * Largest width and height over the ten digit images; the height is also the band that onDraw
     * centres each digit in.
     */
    private int maxDigitWidth;
    private int maxDigitHeight;

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public DigitStripView(Context context) {
        this(context, null);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        srcRect = new Rect();
        paint.setStyle(Paint.Style.FILL);

        // Index i holds the image for digit i, so a parsed character can index the array directly.
        Drawable[] digitDrawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };

        // Only BitmapDrawable entries count toward the maxima; any other drawable type, or null,
        // fails the instanceof check and is skipped.
        for (Drawable d : digitDrawables) {
            if (d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }

        String modelId = AppRouter.getCurrentModelId();
        // The height is the tallest digit even when the id is empty, so an empty id gives a
        // zero-width, full-height view.
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(modelId)) {
            for (int i = 0; i < modelId.length(); i++) {
                char c = modelId.charAt(i);
                try {
                    // A non-digit character makes parseInt throw and is dropped without notice;
                    // for example, "12a3" yields the bitmaps for 1, 2 and 3, and calWidth is the
                    // sum of those three widths.
                    Drawable d = digitDrawables[Integer.parseInt(String.valueOf(c))];
                    if (d instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) d).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) d).getBitmap());
                    }
                } catch (Exception e) {
                }
            }
        }

        // 设置数字颜色
        colorFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size computed by super, so the view always takes exactly the strip size
        // whatever the spec says.
        setMeasuredDimension(calWidth, calHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 从左侧开始依次绘制，每个数字垂直居中
        paint.setColorFilter(colorFilter);
        int startX = 0;
        List<Bitmap> bitSet = digitBitmaps;
        for (Bitmap bitmap : bitSet) {
            // Centres each digit in the tallest height; a 40px digit in a 48px strip starts at y =
            // 4.
            int startY = (maxDigitHeight - bitmap.getHeight()) / 2;
            srcRect.set(startX, startY, startX + bitmap.getWidth(), startY + bitmap.getHeight());
            // A null source rect draws the whole bitmap, and the destination matches the bitmap's
            // own size, so nothing is scaled.
            canvas.drawBitmap(bitmap, null, srcRect, paint);
            startX += bitmap.getWidth();
        }
    }
}
