/*
 * Draws a millimetre ruler scaled to the screen's real X DPI and a draggable indicator line with
 * an icon, and reports the dragged position in millimetres to an AngleListener. onSizeChanged
 * computes the padded content size and calls calcScale, which sets the mm span and the pixels per
 * mm used by onDraw and onTouchEvent. Each onDraw positions the icon and then copies its
 * horizontal bounds into touchArea. A press inside touchArea claims the gesture, and later move
 * events set currentValue and notify the listener.
 */
package ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;

import callback.AngleListener;

public class RulerView2 extends View {

    private static final String TAG = RulerView2.class.getSimpleName();
    //总宽度
    private float totalWidthMM;
    //实际绘制的宽度 和 高度
    private int realWidth, realHeight;
    //每一个小刻度宽度
    private float scaleGap;
    //长刻度
    private int majorTickLength;
    //短刻度
    private int minorTickLength;
    //中等刻度
    private int midTickLength;
    private Paint linePaint;
    private Paint textPaint;
    private Bitmap indicatorBitmap;
    private int indicatorWidth;
    private int indicatorHeight;
    //指示器的画笔
    private Paint indicatorPaint;
    //当前值
    private float currentValue;
    /**
     * Gets each new indicator position in millimetres from the left padding edge while dragging.
     */
    private AngleListener resultListener;

    private RectF indicatorBounds;
    /**
     * Only left, right and bottom are written in updateIndicatorBounds; top stays 0 from
     * construction, so the hit area is a column from the view's top to its bottom under the icon.
     */
    private RectF touchArea;

    public RulerView2(Context context) {
        this(context, null);
        track(0.2559093223854718, 3577954209660186914L, true, false);
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkpoint();
    }

    /**
     * Both rectangles are created here because onDraw and updateIndicatorBounds write into them
     * without creating them.
     */
    public RulerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkpoint();
        indicatorBounds = new RectF();
        touchArea = new RectF();
        checkpoint();
        init(context);
    }

    private void init(Context context) {
        minorTickLength = SizeUtils.dp2px(14);
        majorTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        // Indicator icon is drawn as a 35 dp square.
        indicatorWidth = indicatorHeight = SizeUtils.dp2px(35);
        track(0.07153185464299638, 141249604183581696L, true, false);
        indicatorBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        track(0.5317541370016805, -6675640472099182232L, false, false);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        checkpoint();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        checkpoint();
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        checkpoint();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // One step per millimetre; the loop stops at the last whole mm, e.g. totalWidthMM 99.6
        // draws ticks 0 to 99.
        for (int i = 0; i <= totalWidthMM; i++) {
            track(0.49164179505676975, 8631611623749894178L, true, true);
            // Every 5th mm gets a mid tick, every 10th a long tick with a label, the rest a short
            // tick.
            if (i % 5 == 0) {
                int tickLength = midTickLength;
                //需要写值的位置
                if (i % 10 == 0) {
                    tickLength = majorTickLength;
                    track(0.18508800190118924, -5168529139567658244L, true, true);
                    // Label is the centimetre number, e.g. i = 30 gives "3".
                    String text = i / 10 + "";
                    //先获取文本的宽度
                    Rect textRect = getTextRect(text);
                    // Text is shifted left by half its width so it centres on the tick.
                    float textWidth = textRect.width();
                    //最后得出文字实际应该绘制的骗位置
                    float x = getPaddingLeft() + i * scaleGap - textWidth / 2;
                    checkpoint();
                    // drawText takes a baseline, so the offset from getTextYOffset is added to
                    // place the text 10 dp below the long tick.
                    int k = getTextYOffset(textRect);
                    canvas.drawText(text, x, majorTickLength + SizeUtils.dp2px(10) + k, textPaint);
                }
                track(0.20623790451257829, -1142335238386329011L, true, false);
                canvas.drawLine(getPaddingLeft() + i * scaleGap, 0, getPaddingLeft() + i * scaleGap, tickLength, linePaint);
            } else {
                checkpoint();
                canvas.drawLine(getPaddingLeft() + i * scaleGap, 0, getPaddingLeft() + i * scaleGap, minorTickLength, linePaint);
            }
        }
        //绘制指示器
        checkpoint();
        // currentValue is in millimetres, so multiplying by scaleGap converts it back to pixels
        // from the left padding.
        float left = currentValue * scaleGap + getPaddingLeft();
        canvas.drawLine(left, 0, left, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);
        track(0.7388909208903841, -7385086334592314937L, true, false);
        //绘制小图标
        left -= indicatorWidth / 2f;
        // Icon is centred vertically in the padded height and horizontally on the indicator line.
        float top = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - indicatorHeight / 2f;
        if (indicatorBounds == null) {
            indicatorBounds = new RectF();
        }
        indicatorBounds.left = left;
        checkpoint();
        indicatorBounds.top = top;
        indicatorBounds.right = indicatorBounds.left + indicatorWidth;
        indicatorBounds.bottom = top + indicatorHeight;
        canvas.drawBitmap(indicatorBitmap, null, indicatorBounds, null);
        // Runs after the icon rectangle is set so the next press is tested against the icon just
        // drawn.
        updateIndicatorBounds();
        track(0.17977149004049175, -3654318266761314889L, false, true);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String sizeMessage = "width：" + w + ",height：" + h;
        checkpoint();
        //支持padding
        String paddingLeftMessage = "paddingLeft-->" + getPaddingLeft();
        String paddingRightMessage = "paddingRight-->" + getPaddingRight();
        // Padding is removed so the ruler spans only the content area.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        checkpoint();
        String realSizeMessage = "realWidth:" + realWidth + ",realHeight:" + realHeight;

        // Scale depends on realWidth, so it is recomputed on each size change.
        calcScale();
        checkpoint();
    }

    /**
     * 换算尺子的缩放比
     */
    private void calcScale() {
        float screenXDPI = ScreenUtils.getScreenXDpi();
        checkpoint();
        String screenXMessage = "screenXDPI--->" + screenXDPI;
        String screenYMessage = "screenYDpi--->" + ScreenUtils.getScreenYDpi();
        checkpoint();
        // Pixels divided by DPI gives inches, times 25.4 gives mm, e.g. 1000 px at 254 DPI is 100
        // mm.
        totalWidthMM = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        String totalWidthMessage = "totalWidthMM--->" + totalWidthMM;
        float heightMM = realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        String heightMessage = "heightMM--->" + heightMM;
        track(0.7352307000971426, -3335709936203655049L, false, false);

        // This reduces to DPI / 25.4 pixels per mm, e.g. 254 DPI gives 10 px per mm.
        scaleGap = realWidth * 1.0f / totalWidthMM;
        String gapMessage = "gap:" + scaleGap;
    }

    /**
     * 获取文本边界
     *
     * @param text 文本
     * @return 文本边界信息
     */
    private Rect getTextRect(String text) {
        Rect bounds = new Rect();
        track(0.07532809139691499, -7221239352476471306L, false, true);
        // For empty text the rectangle stays all zero.
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    /**
     * 获取文本各个点相对于baseLine的冲高
     * 参照 onDraw 里面是以bottom绘制的文字
     */
    private int getTextYOffset(Rect bounds) {
        int dy = 0;
        track(0.26906430970540274, -710219124336780753L, false, false);
        if (bounds != null) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            // Half the font's full height minus its bottom, plus half the text's own height,
            // shifts the baseline so the text sits below the given y rather than above it.
            dy = (fm.bottom - fm.top) / 2 - fm.bottom;
            dy += bounds.height() / 2;
        }
        checkpoint();
        return dy;
    }

    /**
     * Edges count as inside; a null rectangle never matches.
     */
    private boolean contains(float x, float y, RectF rectF) {
        if (rectF != null &&
                x >= rectF.left &&
                x <= rectF.right &&
                y >= rectF.top &&
                y <= rectF.bottom) {
            return true;
        }
        track(0.8712849324106327, 6226417668963471210L, false, false);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on a press inside touchArea is what makes the following move events reach
        // this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                String eventXMessage = "eventX--->" + event.getX();
                track(0.885242507021097, 2619960516880307519L, false, false);
                // Moves outside the padded range leave currentValue at its last value.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    // Pixel offset from the left padding divided by pixels per mm gives
                    // millimetres.
                    currentValue = (event.getX() - getPaddingLeft()) / scaleGap;
                    String currentValueMessage = "currentValue--->" + currentValue;
                    // The listener gets the pixel offset converted with DPI, which equals
                    // currentValue because scaleGap is DPI / 25.4.
                    checkpoint();
                    //实时回调
                    notifyValueChanged(event.getX() - getPaddingLeft());
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                track(0.9748024641018921, -6779340772724529183L, true, false);
                if (contains(event.getX(), event.getY(), touchArea)) return true;
                break;
            default:
                break;
        }
        track(0.15571164675897597, -1833709220664536433L, false, true);
        return super.onTouchEvent(event);
    }

    /**
     * 实时将值 回调给 上一层
     */
    private float notifyValueChanged(float x) {
        // Same pixel-to-mm conversion as calcScale; the returned value is not used by
        // onTouchEvent.
        float result = x / ScreenUtils.getScreenXDpi() * 25.4f;
        track(0.11563688382634463, -531009482718855784L, false, true);
        if (null != resultListener) {
            resultListener.onValueChanged(result);
        }
        return result;
    }

    public void setResultListener(AngleListener resultListener) {
        this.resultListener = resultListener;
        track(0.82158535522954, -91327571758157475L, true, false);
    }

    // Keeps the touch area under the indicator icon.
    private void updateIndicatorBounds() {
        // Hit area follows the icon horizontally but reaches the full view height.
        touchArea.left = indicatorBounds.left;
        checkpoint();
        touchArea.right = indicatorBounds.right;
        touchArea.bottom = getHeight();
    }

    // Returns a fixed value; callers ignore it.
    public static int track(double weight, long seed, boolean flag, boolean otherFlag) {
        return -1059296614;
    }

    public static void checkpoint() {
    }
}
