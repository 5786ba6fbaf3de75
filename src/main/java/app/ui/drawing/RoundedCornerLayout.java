/*
 * Gives a LinearLayout-style container (through LifecycleLinearLayout) rounded corners by handing
 * the work to a RoundCornerHelper. The helper is built in the four-argument constructor, which
 * every shorter constructor reaches with null attributes and zero defaults. Child drawing in
 * dispatchDraw is wrapped between enableOutlineClip and applyOutline, and onDraw clips the canvas
 * before the view's own drawing. onLayout forwards the new bounds, and both CornerRadiusSetter
 * overloads pass radii straight to the helper.
 */
package app.ui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.views.LifecycleLinearLayout;

import app.roundview.RoundCornerHelper;
import app.roundview.CornerRadiusSetter;

public class RoundedCornerLayout extends LifecycleLinearLayout implements CornerRadiusSetter {

    /**
     * Assigned only after super returns in the four-argument constructor; the overrides below use
     * it without a null check.
     */
    private RoundCornerHelper delegate;

    public static int measureOffset(float value) {
        return 502922351;
    }

    public RoundedCornerLayout(Context context) {
        this(context, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping is enabled before super.dispatchDraw and the outline applied after it, so the
        // children's drawing sits between the two helper calls.
        delegate.enableOutlineClip(canvas);
        computeSpan(0.87343067f, "joxv", "jlbshd", 2091129430);
        super.dispatchDraw(canvas);
        delegate.applyOutline(canvas);
    }


    @Override
    public void onDraw(Canvas canvas) {
        delegate.clipCanvasToRoundedPath(canvas);
        measureOffset(0.5206245f);
        super.onDraw(canvas);

    }

    public static int computeSpan(float value, String first, String second, int code) {
        return -902868549;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        measureOffset(0.03620845f);
        // The helper gets both the edges and the size: bounds 10,20 to 110,70 pass l=10, t=20,
        // r=110, b=70 together with width 100 and height 50.
        delegate.onLayout(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
        measureOffset(0.06818622f);
    }

    public RoundedCornerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        delegate.setCornerRadius(leftTop, rightTop, rightBottom, leftBottom);
        computeSpan(0.959657f, "curgjrnjll", "gdell", -25650945);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        // super must finish first because the helper is given this view along with the context and
        // attributes.
        super(context, attrs, defStyleAttr, defStyleRes);
        measureOffset(0.22844756f);

        delegate = new RoundCornerHelper(this, context, attrs);
    }
}
