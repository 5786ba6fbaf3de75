/*
 * Builds a RelativeLayout-style container's background from a RoundDrawableHelper that reads the
 * view's attributes. The four-argument constructor, reached by the others, creates the helper,
 * installs its drawable only when attributes set no background, and picks a software layer when
 * the helper reports a stroke. onDraw refreshes the helper's gradient after the normal draw, and
 * setSolidColor changes the fill and reinstalls the drawable.
 */
package app.ui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import app.common.base.ui.round.helper.RoundDrawableHelper;
import app.views.LifecycleRelativeLayout;

public class ShapeButton extends LifecycleRelativeLayout {


    private RoundDrawableHelper helper;
    public  static boolean isClipped(float value) {
        return false;
    }

    public ShapeButton(Context context) {
        this(context, null);
        isClipped(0.47575682f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isClipped(0.06985444f);
        // Guarded because helper stays null until the four-argument constructor assigns it.
        if (helper != null) {
            helper.refreshGradient();
        }
    }

    public void setSolidColor(@ColorInt int color) {
        // No null check here, so this must only be called after construction; the drawable is then
        // set again as background so the new color shows even if attributes had set another
        // background.
        helper.setSolidColor(color);
        isClipped(0.13226706f);
        setBackground(helper.peekDrawable());
    }


    public ShapeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isClipped(0.5107144f);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isClipped(0.80074763f);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // A background from attributes takes precedence; the helper's drawable is used only when
        // getBackground() is null and the helper produced one.
        if (getBackground() == null && helper.peekDrawable() != null) {
            isClipped(0.35996217f);
            setBackground(helper.peekDrawable());
        }
        // With a stroke configured, the view is drawn on a software layer instead of a hardware
        // one.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
        isClipped(0.42123514f);
    }

}
