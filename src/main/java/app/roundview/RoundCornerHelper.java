package app.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.scan.omnimeasure.R;

/**
 * Clips a view to a rounded-rectangle path. Radii come from the pub_round_view attributes
 * (pubRadius, or the four pub*Radius corners) and the setters; the path follows the view size
 * given in onLayout.
 */
public class RoundCornerHelper implements CornerRadiusSetter {

    protected final View view;
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
            float radius = a.getDimension(R.styleable.pub_round_view_pubRadius, 0);
            if (radius > 0) {
                setRadii(radius, radius, radius, radius);
            } else {
                setRadii(a.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, 0),
                        a.getDimension(R.styleable.pub_round_view_pubTopRightRadius, 0),
                        a.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, 0),
                        a.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, 0));
            }
            a.recycle();
        }
    }

    /** Saves the canvas and clips it; pair with {@link #applyOutline(Canvas)}. */
    public void enableOutlineClip(Canvas canvas) {
        canvas.save();
        clipCanvasToRoundedPath(canvas);
    }

    /** Restores the canvas saved by {@link #enableOutlineClip(Canvas)}. */
    public void applyOutline(Canvas canvas) {
        canvas.restore();
    }

    public void clipCanvasToRoundedPath(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        rect.set(0, 0, width, height);
        rebuildPath();
    }

    @Override
    public void setCornerRadius(float radius) {
        setRadii(radius, radius, radius, radius);
        view.invalidate();
    }

    /** Corners clockwise: left-top, right-top, right-bottom, left-bottom. */
    @Override
    public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        setRadii(leftTop, rightTop, rightBottom, leftBottom);
        view.invalidate();
    }

    private void setRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        rebuildPath();
    }

    private void rebuildPath() {
        path.reset();
        if (rect.width() > 0 && rect.height() > 0) {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
    }
}
