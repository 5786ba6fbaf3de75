/*
 * Draws a closed drop-like outline, fills it from the bottom up to a level given as an integer
 * percent, and paints an oval crest across the surface at that level. onSizeChanged places the
 * curve's anchor and control points from the view size and builds the vertical gradient for the
 * fill, so a draw before the first size change works with all-zero points. setPercent runs a
 * reused ObjectAnimator that calls setCurrentPercent from 0 up to the target. Each call stores the
 * value and requests a redraw, and onDraw rebuilds the paths and finds the level's height along
 * the outline.
 */
package app.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.instrument.app.R;

public class WaveProgressView extends View {

    private Paint basePaint, fillPaint, crestPaint;
    private PathMeasure pathMeasure;
    private LinearGradient gradient;
    private Path fillPath, curvePath, crestPath;
    private int percent;
    /**
     * Anchor and control points of the outline's two cubic halves; coordinates that updatePoints
     * never sets stay 0, so the start is the top center and the first two control points lie on
     * the left edge.
     */
    private PointF startPoint, endPoint, ctrlPoint1, ctrlPoint2, ctrlPoint3, ctrlPoint4;
    private ObjectAnimator percentAnimator;
    private String tag;

    public WaveProgressView(Context context) {
       this(context, null);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
       this(context, attrs, 0);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = "voccudxw3";
        initView(context);
    }
    private void initView(Context context){
        initPoints();
        initPaths();
        initPaints();
    }
    private void initPaths() {
        curvePath = new Path();
        fillPath = new Path();
        crestPath = new Path();
    }

    private void initPaints() {
        basePaint = new Paint();
        basePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        basePaint.setAntiAlias(true);
        fillPaint = new Paint();
        crestPaint = new Paint();
        crestPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        crestPaint.setAntiAlias(true);
    }

    private void initPoints() {
        startPoint = new PointF();
        endPoint = new PointF();
        ctrlPoint1 = new PointF();
        ctrlPoint2 = new PointF();
        ctrlPoint3 = new PointF();
        ctrlPoint4 = new PointF();
    }

    /**
     * Builds the animator once and retargets it on every call; the property name "currentPercent"
     * makes ObjectAnimator call setCurrentPercent by reflection, so renaming that setter stops the
     * animation.
     */
    private ObjectAnimator createAnimator(int percent) {
        if (percentAnimator == null) {
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);//设置动画时间
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    /**
     * Left half runs from (w/2, 0) via (0, 0.41h) and (0, h) to (w/2, h); the right half mirrors
     * these at x = w, giving a shape symmetric about the vertical center line.
     */
    private void updatePoints() {
        startPoint.x = getWidth() / 2.0f;
        endPoint.x = getWidth() / 2.0f;
        endPoint.y = getHeight();
        ctrlPoint1.y = 0.41f * getHeight();
        ctrlPoint2.y = getHeight();
        ctrlPoint3.x = getWidth();
        ctrlPoint4.x = getWidth();
        ctrlPoint4.y = ctrlPoint2.y;
        ctrlPoint3.y = ctrlPoint1.y;
    }

    /**
     * Path.op, used below to clip the fill, needs API 19, hence the KitKat requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {

        //draw base path
        curvePath.reset();
        curvePath.moveTo(startPoint.x, startPoint.y);
        curvePath.cubicTo(ctrlPoint1.x, ctrlPoint1.y, ctrlPoint2.x, ctrlPoint2.y, endPoint.x, endPoint.y);
        // The second curve climbs the right side with its control points in reverse order, so the
        // path ends back at the top center.
        curvePath.cubicTo(ctrlPoint4.x, ctrlPoint4.y, ctrlPoint3.x, ctrlPoint3.y, startPoint.x, startPoint.y);
        canvas.drawPath(curvePath, basePaint);

        pathMeasure = new PathMeasure(curvePath, true);
        // Half the outline's length is one symmetric side, measured from the top center down to
        // the bottom center.
        float distance = pathMeasure.getLength() / 2.0f;
        float[] position = new float[2];
        float[] tan = new float[2];
        int realHeight = this.getHeight();

        // Maps percent to a distance along the left side: 0 gives the bottom center, 100 gives the
        // top, and 50 gives the point halfway along the curve by arc length, whose y is generally
        // not half the height.
        float levelDistance = distance - percent * distance / 100.0f;
        boolean isGetPos = pathMeasure.getPosTan(levelDistance, position, tan);
        // If the lookup fails, the height falls back to a straight linear share; for example, 25
        // percent of a 400 px view gives y = 300.
        float realY = isGetPos ? position[1] : getHeight() - getHeight() * percent / 100.0f;

        //draw fill path
        fillPath.reset();
        fillPath.moveTo(0.0f, realY);
        fillPath.lineTo(0.0f, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), realY);
        fillPath.close();
        // Intersecting the full-width rectangle below the level with the outline keeps the
        // gradient fill inside the shape.
        fillPath.op(curvePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, fillPaint);

        //draw crest path
        if (isGetPos) {
            crestPath.reset();
            // position[0] is the x of the level on the left side. The crest spans from there to the
            // mirrored point on the right.
            crestPath.moveTo(position[0], realY);
            // Width between the left level point and its mirror; a 300 px view with position[0] =
            // 60 gives a crest 180 px wide.
            float crestWidth = getWidth() - position[0] * 2.0f;
            int crestHeight = 20;
            // Control heights for the upper and lower quadratic arcs: 20 px above the level and a
            // quarter of the crest width below it, clamped to the top and bottom of the view.
            float yMin = Math.max(0, realY - crestHeight);
            float yMax = Math.min(realHeight, realY + crestWidth / 4);
            crestPath.quadTo(getWidth() / 2.0f, yMin, getWidth() - position[0], realY);
            crestPath.quadTo(getWidth() / 2.0f, yMax, position[0], realY);
            canvas.drawPath(crestPath, crestPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is rebuilt on every size change and spans the full view height from top to
        // bottom, so the color at the surface depends on how high the level is.
        gradient = new LinearGradient(0.0f, 0.0f, 0f, getHeight(), getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        fillPaint.setShader(gradient);
        // The points follow the new size before the next draw.
        updatePoints();
    }

    public void setCurrentPercent(int percent) {
        this.percent = percent;
        // postInvalidate lets this be called from a non-UI thread, such as the animator's
        // callback.
        postInvalidate();
    }

    public void setPercent(int percent) {
        // The animation always starts from 0, so each new target refills from empty over 2
        // seconds.
        createAnimator(percent).start();
    }
}
