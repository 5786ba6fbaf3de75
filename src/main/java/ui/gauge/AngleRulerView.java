/*
 * Draws a half-circle protractor that pivots on the view's bottom-centre, ticked every degree from
 * 0 at the left to 180 at the right, with a pointer and slider image that follow a drag.
 * onSizeChanged sets the radius, onDraw builds everything by rotating the canvas about the pivot,
 * and onTouchEvent turns each move into a clamped 0–180 angle, reports it to the listener and
 * requests a redraw. The angle field is the state that touch handling and drawing share.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.guide.R;

import callback.AngleListener;

public class AngleRulerView extends View {
    private static final String TAG = AngleRulerView.class.getSimpleName();

    private float  outerRadius;
    /**
     * Degrees: 0 points left, 90 points up and 180 points right; it starts at 90.
     */
    private float angle;
    private Paint arcPaint, tickPaint, textPaint, pointerPaint;
    private int majorTickLength;
    private int minorTickLength;
    private Bitmap sliderBitmap;
    private int bitmapWidth,bitmapHeight;
    private RectF bitmapRect;
    private AngleListener listener;

    public AngleRulerView(Context context) {
        this(context, null);
    }

    public AngleRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        angle=90f;
        bitmapRect=new RectF();
        initSizes();
    }

    private void initSizes() {
        majorTickLength = SizeUtils.dp2px(16);
        minorTickLength = SizeUtils.dp2px(5);
        sliderBitmap= ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        bitmapWidth=bitmapHeight= SizeUtils.dp2px(35);
        initPaints();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(1));
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Both circles are centred on the bottom edge, so only their upper halves show;
        // outerRadius is 0 until onSizeChanged runs.
        canvas.drawCircle(getWidth() / 2f,getHeight(),outerRadius,arcPaint);


        int gap=majorTickLength+SizeUtils.dp2px(4);
        // The paint is switched back afterwards so the next onDraw draws the outer circle in its
        // own colour.
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f,getHeight(),outerRadius-gap,arcPaint);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);
        // A tick is always drawn vertically at top centre; rotating by -90 first puts degree 0 at
        // the left, and each +1 step turns one degree clockwise, so degree 30 sits at a net
        // rotation of -60.
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        for (int degree = 0; degree <= 180; degree += 1) {
            if (degree % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(),
                        getWidth() / 2f, arcPaint.getStrokeWidth() + majorTickLength, tickPaint);
                // Labels skip the two ends and rotate with the canvas.
                if (degree != 0 && degree != 180) {
                    String angleText = "" + degree;
                    Rect rect=measureText(angleText);
                    int offY= textVerticalOffset(rect);
                    canvas.drawText(angleText, getWidth() / 2f - rect.width()/2f, arcPaint.getStrokeWidth() + majorTickLength + SizeUtils.dp2px(5.8f)+offY, textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(),
                        getWidth() / 2f, arcPaint.getStrokeWidth() + minorTickLength, tickPaint);
            }
            // Stopping the steps at 180 leaves a net rotation of +90, which the next rotate
            // undoes.
            if (degree != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }

        // 还原画布
        canvas.rotate(-90, getWidth() / 2f, getHeight());

        // angle-90 maps 0 to left, 90 to up and 180 to right, matching the tick scale.
        canvas.rotate(angle-90, getWidth() / 2f, getHeight());
        canvas.drawLine(getWidth()/2f,arcPaint.getStrokeWidth(),getWidth()/2f,getHeight(),pointerPaint);

        // The image is placed in the rotated frame, centred on the pointer with its bottom edge at
        // half the view height, so it travels with the pointer.
        float cx = getHeight()/2f - bitmapHeight;
        float cy = getWidth()/2f - bitmapWidth/2f;
        bitmapRect.top = cx;
        bitmapRect.left = cy;
        bitmapRect.right = cy + bitmapWidth;
        bitmapRect.bottom = bitmapRect.top + bitmapHeight;

        canvas.drawBitmap(sliderBitmap, null, bitmapRect, null);
    }

    private Rect measureText(String text){
        Rect bounds=new Rect();
        if(!StringUtils.isEmpty(text)){
            textPaint.getTextBounds(text,0,text.length(),bounds);
        }
        return bounds;
    }

    public void setResultListener(AngleListener listener){
        this.listener=listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The half-stroke inset keeps the outer circle's stroke inside the side edges.
        outerRadius=w/2f-tickPaint.getStrokeWidth()/2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Consuming an in-bounds DOWN is what delivers the MOVE events that follow.
                if(event.getX()>=0&&event.getX()<= getWidth()&&event.getY()>=0&&event.getY()<= getHeight()){
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // x is the horizontal distance from the centre line and z the height above the
                // bottom edge. On the right, atan2 counts from the right end, so its result is
                // taken from 180: x = z gives 45° and angle 135. On the left, x = z gives 45
                // directly.
                if(event.getX()>getWidth()/2f){
                    float x=event.getX()-getWidth()/2f;
                    float y=event.getY();
                    float z=getHeight()-y;
                    double angel= Math.atan2(z,x);
                    angle=90f-(float)Math.toDegrees(angel)+90f;
                } else{
                    float x= getWidth() /2f-event.getX();
                    float y=event.getY();
                    float z=getHeight()-y;
                    double angel= Math.atan2(z,x);
                    angle=(float)Math.toDegrees(angel);
                }
                // Touches below the bottom edge give a negative atan2 result, e.g. -10° becomes
                // -10 on the left or 190 on the right, clamped to 0 or 180.
                if (angle < 0) {
                    angle = 0;
                }else if (angle > 180) {
                    angle = 180;
                }
                if(listener!=null){
                    listener.onValueChanged(angle);
                }
                postInvalidate();
                break;
        }
        return super.onTouchEvent(event);
    }
    /**
     * Label baseline shift: half the font's top-to-bottom span minus its descent, plus half the
     * glyph height; a null rect gives 0.
     */
    private int textVerticalOffset(Rect rect){
        int offset = 0;
        if (rect != null){
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            int baseline = (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
            offset = baseline + rect.height()/2;
        }
        return offset;
    }

}
