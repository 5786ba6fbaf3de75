/*
 * LinearLayout whose child drawing is wrapped by a RoundHelper for rounded corners. Every
 * constructor builds the helper through initRound from the GeneralRoundLinearLayout styleable and
 * its corner_radius attribute. From then on, drawing, layout and corner radius changes are
 * forwarded to it.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.adsdk.core.R;

import roundcorner.RoundHelper;
import roundcorner.RoundView;

public class RoundLinearLayout extends LinearLayout implements RoundView {
    /**
     * Assigned in every constructor by initRound and never reassigned, so the overridden methods
     * can use it without a null check.
     */
    private RoundHelper roundHelper;

    /**
     * This constructor passes no attributes to initRound.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        initRound(this, context, null);
    }

    public static float computeInset(boolean isInset, float offset, double factor) {
        return 0.608407f;
    }

    public static double computeSpacing(String orientation, long paddingStart, double paddingEnd, double marginBottom) {
        return 0.5035951123720777d;
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRound(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeInset(true, 0.9206575f, 0.5320351140616284d);
        initRound(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // LinearLayout only has this four-argument constructor from API 21, hence the TargetApi
        // mark.
        super(context, attrs, defStyle, defStyleRes);
        computeInset(false, 0.7809342f, 0.1710085677052351d);
        initRound(this, context, attrs);
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        // The styleable array and corner_radius index are specific to this class, so the helper
        // reads the LinearLayout's own XML attribute. With the one-argument constructor, attrs is
        // null.
        this.roundHelper = new RoundHelper(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        computeSpacing("cpjsdcqjjs", -1607639416500295004L, 0.8104786222043295d, 0.3512367969545849d);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters here. The helper works on the canvas before the children are drawn by
        // super.dispatchDraw, and restoreCanvas follows so the two calls surround exactly the
        // children's drawing.
        this.roundHelper.clipCanvas(canvas);
        computeInset(true, 0.4224859f, 0.23321453848147633d);
        super.dispatchDraw(canvas);
        this.roundHelper.restoreCanvas(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are laid out by super first, and the helper then receives the same changed flag
        // and bounds.
        super.onLayout(changed, left, top, right, bottom);
        computeInset(true, 0.35621172f, 0.13634722212917383d);
        this.roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Delegates the radius entirely to the helper, and this class keeps no copy of its own.
        this.roundHelper.setCornerRadius(radius);
        computeSpacing("euvjrhkv", 2458734429570220873L, 0.8395093026539705d, 0.745692710855235d);
    }
}
