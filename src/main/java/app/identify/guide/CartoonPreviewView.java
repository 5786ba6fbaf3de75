/*
 * Shows a before/after comparison of two bitmaps split by a draggable vertical divider: the
 * cartoon bitmap fills the view, and the sample bitmap is drawn over it only to the right of the
 * divider. Dragging inside a full-height strip around the divider moves it, redraws, and hides the
 * tip bubble. Each onDraw clips to rounded corners, rebuilds the touch strip from dividerX, fits
 * both bitmaps to cover the view, then draws the line, the slider button and, while showTip holds,
 * the bubble. dividerX is reset to half the width on each size change, and setSampleStyle swaps
 * the image pair.
 */
package app.identify.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.module.R;

public class CartoonPreviewView extends View {

    //底部图片对比的bitmap
    private Bitmap cartoonBitmap;
    private Bitmap sampleBitmap;
    //滑动条布局
    private Rect sliderRect, touchRect;
    //滑动条中间按钮图片
    private Bitmap sliderButtonBitmap;
    //view的宽高
    private int viewWidth, viewHeight;
    private Paint bitmapPaint, linePaint, textPaint, tipBackgroundPaint;
    //中间竖线位置
    private int dividerX;
    /**
     * Cleared by the first accepted drag and never set back to true in this class, so the bubble
     * shows only until the divider is first moved.
     */
    private boolean showTip = true;
    private static final String PREVIEW_LABEL = "Preview";
    private int sliderWidth, sliderHeight;//滑动条的大小

    public CartoonPreviewView(Context context) {
        this(context, null);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        sampleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        bitmapPaint = new Paint();
        linePaint = new Paint();

        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        sliderWidth = SizeUtils.dp2px(25);
        sliderHeight = sliderWidth;
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);
        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dividerX = getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moves too close to an edge are ignored, not clamped: with sliderWidth 75 px and
                // width 1080, only x strictly between 75 and 1005 moves the divider.
                if (event.getX() <= sliderWidth || event.getX() >= getWidth() - sliderWidth) {
                    return super.onTouchEvent(event);
                }
                dividerX = (int) event.getX();
                showTip = false;
                invalidate();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_DOWN:
                // Only a press inside touchRect is claimed; touchRect stays null until the first
                // onDraw, so presses before then fall through.
                if (!isPointInRect(event.getX(), event.getY(), touchRect)) {
                    return super.onTouchEvent(event);
                }
                // Returning true claims the gesture so the following MOVE events reach this view,
                // and the parent is told not to intercept them mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setSampleStyle(int style) {
        // Styles 2 and 3 pick their own pair; 1 and any other value load pair 1. The new full-size
        // bitmaps are fitted to the view on the redraw that invalidate triggers.
        switch (style) {
            case 2:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            case 1:
            default:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping first keeps the bitmaps, line, button and bubble inside the rounded corners;
        // setRound skips the clip while the cached size is too small.
        setRound(canvas);
        updateSliderRect();
        cartoonBitmap = scaleBitmapToView(cartoonBitmap);
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);
        canvas.save();
        sampleBitmap = scaleBitmapToView(sampleBitmap);
        // The clip limits the sample to the area right of the divider, so the cartoon shows on the
        // left; save/restore keeps this clip from cutting off the line, button and bubble drawn
        // next.
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());
        canvas.drawBitmap(sampleBitmap, (getWidth() - sampleBitmap.getWidth()) / 2, (getHeight() - sampleBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();
        canvas.drawLine(dividerX, 0, dividerX, getHeight(), linePaint);
        if (sliderRect == null) {
            sliderRect = new Rect();
        }
        sliderRect.left = dividerX - sliderWidth / 2;
        // The button sits a quarter of the height below the vertical center: for height 800 and
        // sliderHeight 75, top is (800 - 75) / 2 + 200 = 562.
        sliderRect.top = (getHeight() - sliderHeight) / 2 + getHeight() / 4;
        sliderRect.right = sliderRect.left + sliderWidth;
        sliderRect.bottom = sliderRect.top + sliderHeight;
        canvas.drawBitmap(sliderButtonBitmap, null, sliderRect, bitmapPaint);
        // The bubble's bottom is 12dp above the button, its height is the text height plus 16dp,
        // and it starts 6dp right of the divider with the text width plus 24dp of width, so the
        // 12dp text padding leaves 12dp on each side.
        if (showTip) {
            Rect textRect = new Rect();
            String previewLabel = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(previewLabel, 0, previewLabel.length(), textRect);
            int textWidth = textRect.width();
            int textHeight = textRect.height();

            int padding = SizeUtils.dp2px(12);
            textRect = new Rect();
            textRect.bottom = sliderRect.top - SizeUtils.dp2px(12);
            textRect.top = textRect.bottom - textHeight - SizeUtils.dp2px(16);
            textRect.left = dividerX + SizeUtils.dp2px(6);
            textRect.right = textRect.left + textWidth + SizeUtils.dp2px(24);
            canvas.drawRoundRect(new RectF(textRect), SizeUtils.dp2px(10),
                    SizeUtils.dp2px(10), tipBackgroundPaint);
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centers the font box vertically in the bubble: for font top -20, bottom 5 and a
            // bubble center of 100, baseline is 100 + 12 - 5 = 107.
            int baseline = textRect.top + textRect.height() / 2 +
                    (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            canvas.drawText(previewLabel, textRect.left + padding, baseline, textPaint);
        }
    }

    /**
     * touchRect is sliderWidth wide, centered on dividerX and full height, so a press anywhere
     * along the divider line can start a drag.
     */
    private void updateSliderRect() {
        int left = dividerX - sliderWidth / 2;
        int top = 0;
        int right = left + sliderWidth;
        int bottom = top + getHeight();
        touchRect = new Rect(left, top, right, bottom);
    }

    private Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    private boolean isPointInRect(float x, float y, Rect rect) {
        return rect != null && x >= rect.left && x <= rect.right &&
                y >= rect.top && y <= rect.bottom;
    }

    private void setRound(Canvas canvas) {
        int radius = SizeUtils.dp2px(10f);
        int widthMin = Math.max(radius, radius) + Math.max(radius, radius);
        int heightMin = Math.max(radius, radius) + Math.max(radius, radius);
        // Needs width of at least two radii and height above two radii, e.g. at 30 px radius width
        // 60 or more and height 61 or more.
        if (viewWidth >= widthMin && viewHeight > heightMin) {
            Path path = new Path();
            path.moveTo(radius, 0);// top
            path.lineTo(viewWidth - radius, 0);// line

            path.quadTo(viewWidth, 0, viewWidth, radius);// rightTop
            path.lineTo(viewWidth, viewHeight - radius);// line
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);// rightBottom
            path.lineTo(radius, viewHeight);// line
            path.quadTo(0, viewHeight, 0, viewHeight - radius);// bottomLeft
            path.lineTo(0, radius);// line
            path.quadTo(0, 0, radius, 0);// leftTop
            canvas.clipPath(path);
        }
    }

    /**
     * 按照新的宽高比例缩放图像
     */
    private Bitmap scaleBitmapToView(Bitmap scaleBitmap) {
        // Scales uniformly by the larger ratio so the bitmap covers the view: a 500x1000 bitmap in
        // a 1000x1000 view has aspect 0.5 < 1, so rateX 2 gives 1000x2000, which onDraw centers at
        // y -500.
        float bitmapWidth = scaleBitmap.getWidth();
        float bitmapHeight = scaleBitmap.getHeight();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float rateX = viewWidth / bitmapWidth;
        float rateY = viewHeight / bitmapHeight;
        float scale = 1.f;
        Matrix matrix = new Matrix();
        if (bitmapWidth / bitmapHeight < viewWidth / viewHeight) {
            //如果图片宽高比小于画布宽高比，图片缩放到画布宽度相同时截取图片原高度
            scale = rateX;
            matrix.postScale(scale, scale);
        } else {
            //如果图片宽高比大于画布宽高比，图片缩放到画布高度相同时截取图片原宽度
            scale = rateY;
            matrix.postScale(scale, scale);
        }
        // Returns a new filtered bitmap; since onDraw stores it back into the field, later draws
        // fit the already fitted bitmap at a scale of about 1.
        return Bitmap.createBitmap(scaleBitmap, 0, 0, scaleBitmap.getWidth(), scaleBitmap.getHeight(), matrix, true);
    }
}
