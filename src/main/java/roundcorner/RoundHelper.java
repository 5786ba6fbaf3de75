package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.roundview.RoundCornerHelper;

/**
 * Rounded clip for the General Round* layouts: the radius is read from the caller's styleable
 * (corner_radius); clipCanvas/restoreCanvas wrap the children's drawing.
 */
public class RoundHelper extends RoundCornerHelper {

    public RoundHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        super(view, context, null);
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        float radius = a.getDimension(radiusIndex, 0);
        a.recycle();
        if (radius > 0) {
            setCornerRadius(radius);
        }
    }

    public void clipCanvas(Canvas canvas) {
        enableOutlineClip(canvas);
    }

    public void restoreCanvas(Canvas canvas) {
        applyOutline(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        onLayout(changed, left, top, right, bottom, right - left, bottom - top);
    }
}
