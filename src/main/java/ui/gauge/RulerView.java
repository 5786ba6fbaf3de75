/*
 * Draws a vertical millimetre ruler along the view's right edge, with a tick per millimetre, and
 * two draggable horizontal markers whose distance apart is reported. onMeasure derives how many
 * whole millimetres fit in the padded height and the pixel gap per millimetre, then resets both
 * markers to 25% and 80% of that length. onDraw rotates the canvas so ruler positions run down the
 * screen and draws ticks, labels and markers. onTouchEvent converts touch y back to millimetres,
 * picks a marker on down, moves it and calls updateLength. The marker values, the length and the
 * drag flags are shared between these steps.
 */
package ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.util5.DisplayUtils;

import app.measure.tools.R;

import callback.AngleListener;

/**
 * 自定义标尺View
 */

public class RulerView extends View {

    private final static String TAG = RulerView.class.getSimpleName();
    private int minorTickLength; //短刻度的长度
    private int majorTickLength; //长刻度的长度
    private int midTickLength;   //中刻度的长度 -- 每隔5刻度
    /**
     * Whole millimetres only: the fraction is truncated, so the last tick can fall short of the
     * bottom padding.
     */
    private int totalWidthMm;    //共多少mm
    /**
     * Pixels per millimetre; a ruler position maps as px = mm * gap + paddingTop, both when
     * drawing and when reading touches.
     */
    private float gap;           //刻度间距
    private Paint tickPaint;     //画笔 -- 画刻度
    private Paint textPaint;     //画笔 -- 画文本
    private AngleListener listener;

    private Paint accentPaint;
    private Bitmap indicatorBitmap; //指示器bitmap
    private int indicatorSize;      //指示器的大小
    private RectF indicatorRect;    //指示器的区域

    /**
     * Millimetres from the first tick; both markers are overwritten in every onMeasure.
     */
    private float firstMarker = 50;     //首个指示器，左右移动时用到，毫米
    private float secondMarker = 100;   //第二个指示器，左右移动时用到，毫米
    private float currentLength;        //两指示器之间的长度，毫米
    private boolean dragFirst;          //是否拖动第一个指示器
    private boolean dragSecond;

    //通过代码创建该View时，会调用该方法
    public RulerView(Context context) {
        this(context, null);
    }

    //通过XML时，会调用该方法
    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dragFirst = false;
        dragSecond = false;
        init();
    }

    private void init() {
        // Runs before any listener can be set, so here it only sets the initial 50 mm length.
        updateLength();
        indicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        indicatorSize = SizeUtils.dp2px(35);
        indicatorRect = new RectF();

        minorTickLength = SizeUtils.dp2px(14);
        majorTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        initPaints();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);  //设置抗锯齿，会消耗较大资源，绘制图形速度会变慢
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));

        accentPaint = new Paint();
        accentPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        accentPaint.setAntiAlias(true);
        accentPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    private void updateLength() {
        // The absolute difference lets the markers cross; the listener is notified on every call,
        // including the one from onMeasure.
        currentLength = Math.abs(firstMarker - secondMarker);
        if (listener != null) {
            listener.onValueChanged(currentLength);
        }

    }

    public float getCurrentLength() {
        return currentLength;
    }

    /**
     * 根据View的高度计算总毫米数、每毫米的像素间距以及两个指示器的初始位置
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();//刻尺的长度即View的长度（去掉上下padding）

        // E.g. a padded height of 760 px converting to 120.6 mm gives 120, and the gap becomes 760
        // / 120 ≈ 6.33 px.
        totalWidthMm = (int) DisplayUtils.pxToMm(measureHeight);// 计算屏幕总毫米

        gap = measureHeight * 1f / totalWidthMm;// 计算屏幕每毫米间隔

        // Reset on every measure pass, so a drag made before a relayout is discarded; with 120 mm
        // the markers go to 30 and 96, a length of 66.
        firstMarker = 0.25f * totalWidthMm; //第一个指针的初始位为0.25倍的长度
        secondMarker = 0.80f * totalWidthMm; //第二个指针的初始位为0.8倍的长度

        updateLength();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // After translating to the right edge and rotating 90° clockwise, canvas x runs down the
        // screen and canvas y runs leftward from the right edge, so ticks grow inward from that
        // edge.
        canvas.translate(getMeasuredWidth(), 0);
        canvas.rotate(90);
        // Every fifth tick is mid length and every tenth is long and labelled with i / 10.
        for (int i = 0; i <= totalWidthMm; i++) {
            int length = minorTickLength;
            if (i % 5 == 0) {
                length = midTickLength;
                // 10的倍数 长线
                if (i % 10 == 0) {
                    length = majorTickLength;
                    int mm = i / 10;
                    String text = "" + mm;

                    Rect bounds = DisplayUtils.getTextBounds(text, textPaint);
                    float textWidth = bounds.width() / 2.0f;
                    float x = i * gap + getPaddingTop() - textWidth;
                    // The label is centred on its tick along the ruler and placed 10 dp beyond the
                    // end of the long tick.
                    float y = DisplayUtils.getTextCenterOffset(bounds, textPaint) + majorTickLength + SizeUtils.dp2px(10);
                    canvas.drawText(text, x, y, textPaint);
                }

                canvas.drawLine(i * gap + getPaddingTop(), 0, i * gap + getPaddingTop(), length, tickPaint);

            } else {
                canvas.drawLine(i * gap + getPaddingTop(), 0, i * gap + getPaddingTop(), length, tickPaint);
            }
        }

        // The markers are drawn before restore because drawMarker works in the same rotated
        // coordinates.
        drawMarker(canvas, firstMarker);
        drawMarker(canvas, secondMarker);
        canvas.restore();
    }

    /**
     * onTouchEvent(MotionEvent event)方法
     * view.setOnTouchListener(listener)里面会调用监听器的回调方法 view.onTouch(view, event)
     * 该事件是上面步骤调用的事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // 找到一个就不再遍历
                float mm = (touchPointY - getPaddingTop()) / gap;// 按下的 y px 对应 ymm
                // Only the nearer marker is tested and grabbed within 5 mm (strict); ties favour
                // the first marker.
                if (Math.abs(mm - firstMarker) > Math.abs(mm - secondMarker)) {
                    // 1 比 2 大， 比较 2 的距离
                    if (mm > secondMarker - 5 && mm < secondMarker + 5) {
                        dragSecond = true;
                    }

                } else {
                    if (mm > firstMarker - 5 && mm < firstMarker + 5) {
                        dragFirst = true;
                    }

                }

                // Returning true claims the gesture so later move events come here.
                if (dragFirst || dragSecond) {
                    return true;
                }


                break;


            case MotionEvent.ACTION_MOVE:
                // Moves outside 0 to the padded height are refused and the marker stays put;
                // values inside that range are stored without clamping to totalWidthMm.
                if (event.getY() < 0 || event.getY() > getHeight() - getPaddingTop() - getPaddingBottom()) {
                    return false;
                }


                float mm2 = (touchPointY - getPaddingTop()) / gap;

                if (dragFirst) {
                    firstMarker = mm2;
                } else if (dragSecond) {
                    secondMarker = mm2;
                }

                updateLength();


                postInvalidate();
                return true;


            case MotionEvent.ACTION_UP:
                // Releasing clears both flags, so a new drag needs a fresh down event near a
                // marker.
                dragFirst = false;
                dragSecond = false;
                break;


        }

        return super.onTouchEvent(event);
    }

    /**
     * 画标尺上左右移动的标记
     *
     * @param canvas :画布
     * @param values :X轴的值
     */
    private void drawMarker(Canvas canvas, float values) {
        if (canvas == null)
            return;
        // values is in millimetres and becomes the along-ruler pixel position, which is canvas x
        // in the rotated frame; the line therefore spans canvas y from 0 to the padded width,
        // across the view.
        float y = values * gap + getPaddingTop();// 首尾两个刻度 各空出来一个padding

        float startX = 0;
        float endX = (getWidth() - getPaddingLeft() - getPaddingRight()) * 1f;
        canvas.drawLine(y, startX, y, endX, accentPaint);
        indicatorRect.left = y - indicatorSize / 2.0f;
        // In the rotated frame canvas y is the distance from the right edge, so half the measured
        // width centres the icon horizontally in the view.
        indicatorRect.top = getMeasuredWidth() / 2.0f - indicatorSize / 2.0f;
        indicatorRect.right = indicatorRect.left + indicatorSize;
        indicatorRect.bottom = indicatorRect.top + indicatorSize;

        canvas.drawBitmap(indicatorBitmap, null, indicatorRect, null);
    }

    /**
     * The listener receives millimetre lengths through onValueChanged on each updateLength call.
     */
    public void setResultListener(AngleListener listener) {
        this.listener = listener;
    }
}
