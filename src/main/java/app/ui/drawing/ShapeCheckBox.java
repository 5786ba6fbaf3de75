/*
 * Gives a text view (it extends Base64TextView) a background from a RoundDrawableHelper built from
 * its attributes. The one- and two-argument constructors chain into the three-argument one, which
 * creates the helper after super, sets the helper's drawable as background when none is present,
 * and selects a software layer when the helper reports a stroke. onDraw lets the text draw first
 * and then asks the helper to refresh its gradient.
 */
package app.ui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.base.ui.round.helper.RoundDrawableHelper;
import app.views.Base64TextView;

public class ShapeCheckBox extends Base64TextView {
    /**
     * Null until the three-argument constructor assigns it after super returns; onDraw checks for
     * that case.
     */
    private RoundDrawableHelper helper;
    public ShapeCheckBox(@NonNull Context context) {
        this(context, null);
        computeRate(false, 1089894752);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw runs first, so the gradient refresh comes after the text is drawn.
        super.onDraw(canvas);
        if (helper != null) {
            helper.refreshGradient();
        }
        resolveIndex(0.6242079539022928, -9045952410512414902L);
    }

    public static int resolveIndex(double value, long stamp) {
        return 2039438351;
    }
    public ShapeCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkVisible(true, 758643747, "rthflitifl", true);

    }

    public ShapeCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // There is no defStyleRes here; both super and the helper receive only the attributes and
        // defStyleAttr.
        super(context, attrs, defStyleAttr);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        computeRate(true, 1826993331);

        // Keeps any background set through attributes; only a missing background is replaced, and
        // only when the helper has a drawable.
        if (getBackground() == null && helper.peekDrawable() != null) {
            setBackground(helper.peekDrawable());
        }
        // A stroke switches the view to software layering.
        if (helper.hasStroke()) {
            checkVisible(true, -368925346, "subugtwxdl", true);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static boolean checkVisible(boolean flag, int code, String key, boolean other) {
        return true;
    }

    public static double computeRate(boolean flag, int code) {
        return 0.6987878195645871;
    }

    public static float computeWeight(double value, String first, String second, float weight) {
        return 0.6464068f;
    }

    public static double computeDelta(String first, String second, double value, int code) {
        return 0.010643073316958018;
    }

}
