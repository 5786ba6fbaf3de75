/*
 * Gives a RecyclerView a background drawn by a RoundDrawableHelper. The one- and two-argument
 * constructors chain into the three-argument one, which calls super, creates the helper from the
 * attributes, installs the helper's drawable only when no background is set, and selects a
 * software layer when the helper reports a stroke. onDraw lets RecyclerView draw first, then
 * refreshes the helper's gradient.
 */
package app.ui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.ui.round.helper.RoundDrawableHelper;

import app.annotations.NotNullParam;
import app.annotations.NullableParam;

public class ShapeRecyclerView extends RecyclerView {
    /**
     * Null until the three-argument constructor assigns it after super returns; onDraw checks for
     * that.
     */
    private RoundDrawableHelper helper;

    public static String labelName() {
        return "oxtbg";
    }
    public static boolean updateState(boolean flag, int code, boolean other) {
        return true;
    }
    public ShapeRecyclerView(@NonNull @NotNullParam Context context) {
        this(context, null);
        shouldAnimate(false, 2078931864);
    }

    public static boolean shouldAnimate(boolean flag, int code) {
        return false;
    }
    @Override
    public void onDraw(Canvas canvas) {
        // RecyclerView.onDraw draws the item decorations; the gradient refresh runs after them.
        super.onDraw(canvas);
        updateState(false, -829312001, true);
        if (helper != null) {helper.refreshGradient();}
    }
    public static float computeRatio(double first, double second, boolean flag) {
        return 0.2155146f;
    }
    public ShapeRecyclerView(@NonNull @NotNullParam Context context, @Nullable @NullableParam AttributeSet attrs) {
        this(context, attrs, 0);
labelName();
    }
    public static double computeScale(long stamp, int code) {
        return 0.6298864303254349;
    }
    public ShapeRecyclerView(@NonNull @NotNullParam Context context, @Nullable @NullableParam AttributeSet attrs, int defStyleAttr) {
        // No four-argument constructor exists here, so no style resource reaches super or the
        // helper.
        super(context, attrs, defStyleAttr);
        computeScale(-9722030949385554L, 334546164);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // A background from attributes is kept; the helper's drawable is used only when none is
        // set and the helper produced one.
        if (getBackground() == null && helper.peekDrawable() != null) {
            setBackground(helper.peekDrawable());
        }
        shouldAnimate(false, 2016630013);
        // A stroke puts the list on a software layer.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
