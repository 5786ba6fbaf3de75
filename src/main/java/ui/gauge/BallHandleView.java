/*
 * Draws a fixed handle graphic: a horizontal line across the view at 30% of its height, a vertical
 * line down the centre, and a ball image at the bottom centre where that line ends. It keeps no
 * state beyond sizes and a paint set up once at construction, and its layout depends only on the
 * measured size.
 */
package ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.guide.R;

public class BallHandleView extends View {
    private Paint linePaint;
    private Bitmap handleBitmap;
    private int bitmapSize;
    private RectF bitmapRect;

    public BallHandleView(Context context) {
        this(context, null);
    }

    public BallHandleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallHandleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        bitmapSize = SizeUtils.dp2px(36);
        handleBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.pub_identify_4_blue_ball_icon);
        bitmapRect=new RectF();
        linePaint=new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawLine(0F,getMeasuredHeight()*0.3f,getMeasuredWidth(),getMeasuredHeight()*0.3f,linePaint);
        // The vertical line stops at the top of the ball image, so it meets the image instead of
        // running under it.
        canvas.drawLine(getMeasuredWidth()/2f, 0,getMeasuredWidth()/2f,getMeasuredHeight()-bitmapSize, linePaint);

        // The image is a bitmapSize square, centred horizontally and resting on the bottom edge.
        bitmapRect.left = getMeasuredWidth()/2f - bitmapSize/2f;
        bitmapRect.top = getMeasuredHeight() - bitmapSize;
        bitmapRect.right = bitmapRect.left + bitmapSize;
        bitmapRect.bottom = getMeasuredHeight();

        canvas.drawBitmap(handleBitmap, null, bitmapRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
