/*
 * Draws a protractor-style dial whose circle is centred on the view's left edge, so only its right
 * half is visible: 0° at the top to 180° at the bottom, measured clockwise. It also draws two
 * draggable hands and a shaded sector between them. onMeasure sizes the circle and the sector and
 * indicator rectangles, onDraw paints the sector, rings, ticks and hands, and onTouchEvent turns
 * touch points into angles through toAngle. firstAngle, secondAngle, currentAngle and the two drag
 * flags are shared by touch handling and drawing; each move recomputes currentAngle, reports it to
 * the listener and redraws. onMeasure must run before drawing, because sectorRect is only created
 * there.
 */
package ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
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
 * 表盘-万能角度尺
 */

public class AngleDialView extends View {

    private static final String TAG = AngleDialView.class.getSimpleName();
    private int radius; //外部大圆半径
    private int majorTickLength = SizeUtils.dp2px(16); //长刻度的长度
    private int minorTickLength; //短刻度的长度
    private Paint linePaint;
    private Paint textPaint;
    private Paint sectorPaint;
    private Point center;
    /**
     * Y of the top of the circle; tick lines and both hands start from this row at x = 0 before
     * the canvas is rotated.
     */
    private int dialTop;
    private RectF sectorRect;
    private Bitmap indicatorBitmap; //指示器bitmap
    private int indicatorSize;      //指示器的大小
    private RectF indicatorRect;    //指示器的区域

    /**
     * Both hand angles are degrees clockwise from the top of the dial, the same convention used by
     * toAngle, canvas.rotate and drawArc (after its -90 shift).
     */
    private float firstAngle = 0;   //首个指示器，左右移动时用到 -- 相对0度
    private float secondAngle = 90; //第二个指示器，左右移动时用到 -- 相对90度
    /**
     * Always the absolute difference of the hand angles, so the reading stays positive when the
     * hands cross.
     */
    private float currentAngle;     //两指示器之间的角度
    private boolean dragFirst;      //是否拖动第一个指示器
    private boolean dragSecond;

    private AngleListener listener;

    //通过代码创建该View时，会调用该方法
    public AngleDialView(Context context) {
        this(context, null);
    }

    //通过XML时，会调用该方法
    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        minorTickLength = SizeUtils.dp2px(5);
        dragFirst = false;
        dragSecond = false;
        init();
    }

    private void init() {
        // The default angles 0 and 90 give an initial reading of 90.
        currentAngle = Math.abs(firstAngle - secondAngle);
        indicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        indicatorSize = SizeUtils.dp2px(32);
        indicatorRect = new RectF();
        initPaints();
        initCenter();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));

        sectorPaint = new Paint();
        sectorPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        sectorPaint.setAntiAlias(true);
        sectorPaint.setStyle(Paint.Style.FILL);
        sectorPaint.setStrokeWidth(10);

    }

    private void initCenter() {
        center = new Point();
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //////////////////////////////////////表盘半径、中心点
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            radius = (int) ((getMeasuredHeight() / 2) * 0.8f);
        }

        // 位置  整个View 垂直居中
        dialTop = (getMeasuredHeight() - radius * 2) / 2; //dialTop加上radius等于view中点
        // x = 0 puts the centre on the left edge, so the left half of the circle falls outside the
        // view.
        center.x = 0;
        center.y = dialTop + radius; //即view中点


        /////////////////////////////////旋转扇形的矩形区域
        sectorRect = new RectF(-radius, dialTop, radius, center.y + radius);


        ///////////////////////////////////指针矩形区域
        indicatorRect.left = -indicatorSize / 2.0f;
        indicatorRect.top = dialTop + radius / 2.0f - indicatorSize / 2.0f;
        indicatorRect.right = indicatorRect.left + indicatorSize;
        indicatorRect.bottom = indicatorRect.top + indicatorSize;

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The paint is shared and the previous frame left it in the hand colour, so its colour is
        // reset before the outer circle is drawn.
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        /////////////////////////渲染扇形区域///////////////////////
        canvas.save();
        // drawArc counts 0° at three o'clock, so subtracting 90 aligns it with the top-based hand
        // angles. Starting at the smaller angle and sweeping currentAngle clockwise fills exactly
        // the gap between the hands; e.g. hands at 120 and 30 give start -60 and sweep 90.
        float rotationAngle = Math.min(firstAngle, secondAngle);
        canvas.drawArc(sectorRect, rotationAngle - 90, currentAngle, true, sectorPaint);
        canvas.restore();

        //////////////////////绘制中心刻度///////////////////////
        canvas.drawCircle(center.x, center.y, radius, linePaint);
        linePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));

        linePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        // The inner guide ring sits 10 px inside the ends of the long ticks.
        canvas.drawCircle(center.x, center.y, (radius - majorTickLength - 10), linePaint);
        //////////////////////绘制内截刻度///////////////////////
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        // Draws 181 ticks, one per degree from 0 to 180. Each tick is a vertical line at the top
        // of the circle, after which the canvas turns 1° clockwise about the centre, so rotations
        // accumulate until restore.
        for (int i = 0; i <= 180; i++) {
            int length = minorTickLength;
            // The width is reset on every pass because a previous tenth tick left it at 2 dp.
            linePaint.setStrokeWidth(SizeUtils.dp2px(1));
            if (i % 10 == 0) {
                length = majorTickLength;
                linePaint.setStrokeWidth(SizeUtils.dp2px(2));
                String text = "" + i;

                Rect bounds = DisplayUtils.getTextBounds(text, textPaint);

                int textOffset = DisplayUtils.getTextCenterOffset(bounds, textPaint);
                // The label is centred on the tick and placed 15 px below its inner end; because
                // it rotates with the canvas, it stays aligned with its tick.
                canvas.drawText(text, -bounds.width() / 2.0f, dialTop + length + textOffset + 15, textPaint);
            }

            canvas.drawLine(0, dialTop, 0, dialTop + length, linePaint);
            canvas.rotate(1, center.x, center.y);

        }
        canvas.restore();

        //////////////////////绘制指针///////////////////////
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));

        float startAngleValue = firstAngle;
        float endAngleValue = secondAngle;

        // The hands are drawn last so they sit above the sector and ticks.
        drawHand(canvas, startAngleValue);
        drawHand(canvas, endAngleValue);
    }

    /**
     * Rotates about the centre by the hand angle, draws the hand from the centre to the top of the
     * circle and the icon into indicatorRect, then restores so the next hand starts from an
     * unrotated canvas.
     */
    private void drawHand(Canvas canvas, float angle) {
if (canvas == null){
    return;
}
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        canvas.drawLine(center.x, center.y, 0, dialTop, linePaint);
        canvas.drawBitmap(indicatorBitmap, null, indicatorRect, null);
        canvas.restore();
    }

    /**
     * 拖动两个指示器，返回结果为true表示自己处理了该事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        // x needs no shift because the centre is at x = 0; y is made relative to the centre, so
        // toAngle gets centre-relative coordinates.
        float y = event.getY() - center.y;


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // 找到一个就不再遍历
                float angle = toAngle(y, x);

                // Only the hand nearer to the touch is tested, and it is grabbed only within 5°
                // (strict) of its angle; equal distances favour the first hand. E.g. hands at 0
                // and 90 with a touch at 87: the second is nearer and in range, so it is dragged.
                if (Math.abs(angle - firstAngle) > Math.abs(angle - secondAngle)) {
                    // 1 比 2 大， 比较 2 的距离
                    if (angle > secondAngle - 5 && angle < secondAngle + 5) {
                        dragSecond = true;
                    }

                } else {
                    if (angle > firstAngle - 5 && angle < firstAngle + 5) {
                        dragFirst = true;
                    }

                }

                // Returning true claims the gesture so later move events come here; otherwise the
                // event goes to the default View handling.
                if (dragFirst || dragSecond) {
                    return true;
                }

                break;

            case MotionEvent.ACTION_MOVE:
                // For x ≥ 0, toAngle yields 0 to 180; touches left of the centre would give angles
                // outside the dial, so they are refused and the hand keeps its last angle.
                if (event.getX() < 0) {
                    return false;
                }

                float currentAngle = toAngle(y, x);

                if (dragFirst) {
                    firstAngle = currentAngle;
                } else if (dragSecond) {
                    secondAngle = currentAngle;
                }

                // this. is required because the local currentAngle above shadows the field.
                this.currentAngle = Math.abs(firstAngle - secondAngle);

                if (listener != null) {
                    listener.onValueChanged(this.currentAngle);
                }

                postInvalidate();
                return true;


            case MotionEvent.ACTION_UP:
                // Releasing clears both flags, so the next drag must again start with a down event
                // near a hand.
                dragFirst = false;
                dragSecond = false;
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * atan2 on the centre-relative point gives degrees from the positive x axis, turning clockwise
     * on screen because y grows downward; adding 90 makes the top 0. E.g. x 100, y -100 gives -45
     * + 90 = 45, and a point straight below gives 180.
     */
    private float toAngle(float y, float x) {
        float angle = (float) Math.atan2(y, x);
        return (float) Math.toDegrees(angle) + 90;
    }

    /**
     * The listener receives currentAngle on each move event; it is not called when set or during
     * layout.
     */
    public void setResultListener(AngleListener listener) {
        this.listener = listener;
    }

}
