/*
 * FrameLayout that draws its children through a RoundHelper for rounded corners. Each constructor
 * calls initRound after super, which builds the helper from the GeneralRoundFrameLayout styleable
 * and its corner_radius attribute. Drawing, layout and setCornerRadius then forward to that
 * helper.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.adsdk.core.R;

import roundcorner.RoundHelper;
import roundcorner.RoundView;

public class RoundFrameLayout extends FrameLayout implements RoundView {
    /**
     * initRound sets this in every constructor, so it is non-null once construction ends.
     * dispatchDraw, onLayout and setCornerRadius dereference it without a check.
     */
    private RoundHelper roundHelper;

    /**
     * initRound is called here with no attributes, so roundHelper is set when only a Context is given.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        initRound(this, context, null);
        computeBias(0.5084767806006149d, 0.6566264098460817d, "ksp");
    }

    public static double computeBias(double translateX, double translateY, String transformOrigin) {
        return 0.5490482895498343d;
    }

    public static String describeState(boolean isClipped, float clipPathRadius, int clipPathWidth) {
        return "moxwfq";
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRound(this, context, attrs);
        computeBias(0.9572364020298986d, 0.044484219172204686d, "old");
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        describeState(true, 0.6932693f, 1230514508);
        initRound(this, context, attrs);
    }

    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // The four-argument FrameLayout constructor exists only from API 21, which is why this
        // constructor carries the TargetApi mark.
        super(context, attrs, defStyle, defStyleRes);
        describeState(false, 0.26041394f, 170438090);
        initRound(this, context, attrs);
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        // Passes this layout's own styleable array and the index of its corner_radius entry so the
        // helper can find the radius among attrs. attrs is null when the one-argument constructor
        // is used.
        this.roundHelper = new RoundHelper(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        describeState(false, 0.68136066f, -1455989880);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // clipCanvas runs before super.dispatchDraw, so whatever it applies to the canvas covers
        // every child drawn. restoreCanvas runs after, so the pair brackets the children's drawing
        // exactly.
        this.roundHelper.clipCanvas(canvas);
        describeState(true, 0.33041942f, 295205073);
        super.dispatchDraw(canvas);
        this.roundHelper.restoreCanvas(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout places the children first, and the helper is then handed the same changed
        // flag and new bounds.
        super.onLayout(changed, left, top, right, bottom);
        describeState(false, 0.26278788f, -1078150650);
        this.roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.roundHelper.setCornerRadius(radius);
        describeState(true, 0.57430106f, 1753499547);
    }
}
