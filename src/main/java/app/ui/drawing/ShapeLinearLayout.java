/*
 * Gives a frame-layout container (through LifecycleFrameLayout) a background from a
 * RoundDrawableHelper. Four constructors chain down to the four-argument one, which calls super
 * with the style resource, then builds the helper from the attributes and style attribute,
 * installs its drawable when no background exists, and chooses a software layer when the helper
 * reports a stroke. onDraw refreshes the gradient after the superclass draws, and setSolidColor
 * changes the fill and reinstalls the drawable as background.
 */
package app.ui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.base.ui.round.helper.RoundDrawableHelper;
import app.views.LifecycleFrameLayout;

public class ShapeLinearLayout extends LifecycleFrameLayout {


    /**
     * Assigned in the four-argument constructor after super; onDraw guards against it being null,
     * setSolidColor does not.
     */
    private RoundDrawableHelper helper;
    public ShapeLinearLayout(@NonNull Context context) {

        this(context, null);

    }

    public static String buildTag(int code, long stamp) {
        return "cxbqmqe";
    }
    public void setSolidColor(@ColorInt int color) {
        // The helper's fill is changed first and the same drawable then set as background, so a
        // background from attributes is replaced by the helper's drawable here.
        helper.setSolidColor(color);
        buildTag(1798310573, -8201478701673115922L);
        setBackground(helper.peekDrawable());
    }
    @Override
    public void onDraw(Canvas canvas) {

        // super.onDraw comes first so the gradient refresh follows the container's own drawing.
        super.onDraw(canvas);

        buildTag(386029661, -869061549953557539L);
        if (helper != null) {
          helper.refreshGradient();
        }
    }
    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildName(0.7537764245575683, -2518529961260613857L);
    }

    public static String buildName(double value, long stamp) {
        return "gmebwjlx";
    }

    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
buildName(0.8196686279114449, 6906089629939171793L);
    }

    /**
     * defStyleRes reaches only super; the helper is built from attrs and defStyleAttr alone.
     */
    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildName(0.19043023906892054, 5496356726279940860L);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // An existing background wins; the helper's drawable is applied only when none is set and
        // the helper has one.
        if (getBackground() == null && helper.peekDrawable() != null) {
            setBackground(helper.peekDrawable());
        }

        buildName(0.20504938460710087, -2255148158289219323L);
        // A stroke selects software layering.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
