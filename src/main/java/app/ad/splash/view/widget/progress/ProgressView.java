package app.ad.splash.view.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator of the loading overlay: a turning arc while loading, a tick once the load
 * succeeded and a cross when it failed.
 */
public class ProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Status status = Status.Loading;
    private float startAngle;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void onLoadSuccess() {
        paint.setColor(Color.GREEN);
        invalidate();
    }

    public void onLoadFail() {
        paint.setColor(Color.RED);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        oval.set(left, top, left + side, top + side);
        if (status == Status.Loading) {
            canvas.drawArc(oval, startAngle, 270, false, paint);
            startAngle = (startAngle + 10) % 360;
            postInvalidateOnAnimation();
        } else if (status == Status.LoadSuccess) {
            canvas.drawArc(oval, 0, 360, false, paint);
            canvas.drawLine(left + side * 0.25f, top + side * 0.5f, left + side * 0.45f, top + side * 0.7f, paint);
            canvas.drawLine(left + side * 0.45f, top + side * 0.7f, left + side * 0.75f, top + side * 0.3f, paint);
        } else {
            canvas.drawArc(oval, 0, 360, false, paint);
            canvas.drawLine(left + side * 0.3f, top + side * 0.3f, left + side * 0.7f, top + side * 0.7f, paint);
            canvas.drawLine(left + side * 0.7f, top + side * 0.3f, left + side * 0.3f, top + side * 0.7f, paint);
        }
    }
}
