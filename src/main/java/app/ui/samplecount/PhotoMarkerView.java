/*
 * Draws numbered round markers over a zoomable photo, converting each marker's stored rectangle
 * from image coordinates to its current position on screen. On each draw the view reads the
 * photo's displayed rectangle and the drawable's bounds and derives x and y scales and an offset
 * from them. When sampling is on, it also multiplies the scales by the ratio between the drawable
 * and a fixed source size chosen by count type. It then walks the markers twice, drawing every dot
 * first and then every number. setCountTypeAndSample only stores its values for the next redraw,
 * while setLocationBeanList triggers one.
 */
package app.ui.samplecount;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import com.instrument.app.R;
import app.model.LocationBean;

/**
 * 绘制标记（圆点、序号）的PhotoView
 */
public class PhotoMarkerView extends PhotoView {

    private static final String TAG = PhotoMarkerView.class.getSimpleName();
    private Paint textPaint, markerPaint;
    /**
     * 标记的位置列表
     */
    private List<LocationBean> locationBeans;
    /**
     * 计数类型
     */
    private int countType;
    /**
     * 是否采样
     */
    private boolean sampleEnabled = false;
    /**
     * 采样影响下的x缩放比例
     */
    private float sampleWidthScale = 1.0f;
    /**
     * 采样影响下的y缩放比例
     */
    private float sampleHeightScale = 1.0f;
    /**
     * Per-draw values recomputed at the start of onDraw: the display rect, the drawable bounds,
     * the image-to-screen scales, the marker size scale and the screen offset of the image's
     * top-left corner.
     */
    private RectF displayRect;
    private Rect drawableBounds;
    private float widthScale;
    private float heightScale;
    private float markerScale;
    private float offsetX;
    private float offsetY;

    public PhotoMarkerView(Context context) {
        this(context, null);
    }

    public PhotoMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        displayRect = null;
        drawableBounds = null;
        widthScale = 1.0f;
        heightScale = 1.0f;
        markerScale = 1.0f;
        offsetX = 0.0f;
        offsetY = 0.0f;
        init(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void init(Context context) {
        initPaints();
    }

    /**
     * paint配置
     */
    private void initPaints() {
        markerPaint = new Paint();
        markerPaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 10 px stroke straddles the circle's edge, so each dot is drawn
        // about 5 px larger in radius than its computed size.
        markerPaint.setStrokeWidth(10);

        textPaint = new Paint();
        // Initial size only; drawMarkers resets the text size for each marker.
        textPaint.setTextSize(SizeUtils.sp2px(6.0f));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * 测量文本
     *
     * @param markerText 文本内容
     * @return 文本的rect
     */
    private Rect measureText(String markerText) {
        Rect rect = new Rect();
        if (StringUtils.isEmpty(markerText)) return rect;
        textPaint.getTextBounds(markerText, 0, markerText.length(), rect);
        return rect;
    }

    /**
     * 绘制标记（1-圆点，2-序号）
     *
     * @param canvas 画布
     * @param type   绘制类型
     */
    private void drawMarkers(Canvas canvas, int type) {
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean bean = locationBeans.get(i);
            if (bean == null) continue;
            // Used as the circle's diameter: the shorter side of the stored rectangle times
            // markerScale, so 40 x 30 at scale 0.5 gives 15, drawn as a circle of radius 7.5.
            float outsideRadius = Math.min(bean.getWidth(), bean.getHeight()) * markerScale;
            // The center is the scaled left/top plus the image offset plus half the diameter, so
            // the dot sits against the stored rectangle's top-left corner; left 100, widthScale
            // 0.5, offsetX 20 and diameter 15 give x = 77.5.
            float centerX = bean.getLeft() * widthScale + offsetX + outsideRadius / 2.0f;
            float centerY = bean.getTop() * heightScale + offsetY + outsideRadius / 2.0f;
            // Numbers are 1-based list positions, so a null entry skipped above still uses up its
            // number.
            String index = (i + 1) + "";
            if (textPaint != null) {
                // Text size is half the diameter, so the number fits inside the dot.
                textPaint.setTextSize(outsideRadius / 2.0f);
            }
            Rect rect = measureText(index);
            float textStartX = centerX - rect.width() / 2.0f;
            // The baseline sits half the measured text height below the center, roughly centering
            // the glyphs vertically on the dot.
            float textStartY = rect.height() / 2.0f + centerY;
            if (canvas == null) continue;
            if (type == 1) { //圆点
                canvas.drawCircle(centerX, centerY, outsideRadius / 2.0f, markerPaint);
            } else if (type == 2) {//序号
                canvas.drawText(index, textStartX, textStartY, textPaint);
            }
        }
    }

    /**
     * 根据计数类型修正采样缩放比例
     *
     * @param drawableRect drawable的rect
     */
    private void updateSampleScale(Rect drawableRect) {
        if (drawableRect == null) return;
        float originWidth = 0.0f;
        float originHeight = 0.0f;
        switch (countType) {
            case 1201:
                originWidth = 2666.0f;
                originHeight = 2000.0f;
                break;
            case 1202:
            case 1203:
                originWidth = 208.0f;
                originHeight = 208.0f;
                break;
            case 1204:
                originWidth = 750.0f;
                originHeight = 560.0f;
                break;
        }
        // Sample scale is the drawable size over the fixed source size for the count type; type
        // 1204 with a 1500 x 1120 drawable gives 2.0 on each axis. Types outside the switch leave
        // the previous scales unchanged.
        if (originWidth != 0.0f && originHeight != 0.0f) {
            sampleWidthScale = drawableRect.width() / originWidth;
            sampleHeightScale = drawableRect.height() / originHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (locationBeans == null) return;

        // Every per-draw value is reset first, so a missing drawable or display rect falls back to
        // unit scale and zero offset instead of the last frame's values.
        displayRect = getDisplayRect();
        drawableBounds = null;
        widthScale = 1.0f;
        heightScale = 1.0f;
        markerScale = 1.0f;
        offsetX = 0.0f;
        offsetY = 0.0f;

        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawableBounds = getDrawable().getBounds();
            // Without sampling the sample scales return to 1; with no drawable at all they keep
            // whatever the previous draw left.
            if (sampleEnabled) {
                updateSampleScale(drawableBounds);
            } else {
                sampleWidthScale = 1.0f;
                sampleHeightScale = 1.0f;
            }
        }
        if (displayRect != null) {
            offsetX = displayRect.left;
            offsetY = displayRect.top;
            if (drawableBounds != null) {
                // Screen pixels per drawable pixel, times the sample scale: a 1500 px wide
                // drawable shown 750 px wide gives 0.5, and a sample scale of 2.0 raises that to
                // 1.0 for markers stored in source coordinates.
                widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
            }
            // Marker size follows the scale of the display rect's longer side.
            markerScale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
        }
        // All dots are drawn before any number, so a later dot cannot cover an earlier marker's
        // number.
        drawMarkers(canvas, 1); //绘制圆点
        drawMarkers(canvas, 2); //绘制序号
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置采样类型
     *
     * @param countType    countType
     * @param samplePhotos samplePhotos
     */
    public void setCountTypeAndSample(int countType, boolean samplePhotos) {
        // Only stored: the new type and sampling flag take effect at the next draw, which this
        // call does not request.
        this.countType = countType;
        sampleEnabled = samplePhotos;
    }

    /**
     * 设置Location数据列表
     *
     * @param locationBeans LocationBean数据列表
     */
    public void setLocationBeanList(List<LocationBean> locationBeans) {
        // The list is kept by reference, so later changes to it appear at the next redraw.
        this.locationBeans = locationBeans;
        invalidate();
    }
}
