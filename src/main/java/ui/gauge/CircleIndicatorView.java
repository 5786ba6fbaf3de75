/*
 * Draws a tinted disc with an outline and a smaller concentric ring, plus a ball image offset from
 * the centre by a caller-set amount. onMeasure derives the centre and both radii from the measured
 * size and exposes the radii through getters, which return 0 before the first measure. setXY
 * stores the offset and requests a redraw, after which onDraw places the ball.
 */
package ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.guide.R;

public class CircleIndicatorView extends View {
    private static final String TAG = CircleIndicatorView.class.getSimpleName();

    private Paint paint;
    private PointF center;
    private float radius;
    private float indicatorCircleRadius;
    /**
     * Ball offset in pixels from the centre, set by setXY; both start at 0.
     */
    private float offsetX,offsetY;

    private Bitmap ballBitmap;
    private int ballSize;
    private RectF ballRect;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        center = new PointF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(SizeUtils.dp2px(4f));

        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));

        ballBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.pub_identify_4_yellow_ball_icon);
        ballSize= SizeUtils.dp2px(36f);

        ballRect=new RectF();
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {

        /**
         * 设置填充颜色
         */
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        // Colour and style are reset on each draw because the outline calls below leave the shared
        // paint in stroke mode.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x,center.y,radius,paint);

        /**
         * 设置画笔颜色
         */
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);


        if(ballRect==null){
            ballRect=new RectF();
        }
        // The ball's centre is the view centre plus the offset, e.g. centre (100,100) and offset
        // (20,-10) put it at (120,90).
        ballRect.left=center.x+offsetX-ballSize/2f;
        ballRect.top=center.y+offsetY-ballSize/2f;

        ballRect.right=ballRect.left+ballSize;
        ballRect.bottom=ballRect.top+ballSize;

        canvas.drawBitmap(ballBitmap,null,ballRect,null);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Radius is half the smaller padded dimension, less half the stroke so the outline stays
        // inside; e.g. a 200x200 view with no padding and an 8px stroke gives 96, and an inner
        // ring of 24.96.
        radius = Math.min(width, height) * 1.0f / 2f - paint.getStrokeWidth() / 2;

        // 指示器圆的大小
        indicatorCircleRadius = radius * 0.26f;
        // The centre uses the full measured size, not the padded area.
        center.y = getMeasuredHeight() / 2f;
        center.x = getMeasuredWidth() / 2f;
    }


    public void setXY(float x,float y){
        offsetX=x;
        offsetY=y;
        postInvalidate();
    }
}
