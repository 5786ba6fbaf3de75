/*
 * RelativeLayout that routes child drawing through a RoundHelper for rounded corners. Each
 * constructor runs super, then initRound, which reads the GeneralRoundRelativeLayout styleable
 * with its corner_radius entry. dispatchDraw, onLayout and setCornerRadius forward to the helper
 * afterwards.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.adsdk.core.R;

import roundcorner.RoundHelper;
import roundcorner.RoundView;

public class RoundRelativeLayout extends RelativeLayout implements RoundView {
    /**
     * Non-null after any constructor returns, because each of the four ends by calling initRound.
     * The drawing and layout overrides rely on that.
     */
    private RoundHelper roundHelper;

    /**
     * Every constructor creates roundHelper; this one passes no attrs.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        computeToken(0.8658222f, -1477701753);
        initRound(this, context, null);
    }

    public static float computeFactor() {
        return 0.4902696f;
    }

    public static float computeOffset(String offsetX, String offsetY, float duration, float rotation) {
        return 0.44623363f;
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        // The styleable array and the corner_radius index belong to this class, so the helper
        // looks up the RelativeLayout's own attribute. attrs may be null when built from code with
        // only a Context.
        this.roundHelper = new RoundHelper(view, context, attrs, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        computeToken(0.087073386f, -298899381);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // clipCanvas has to precede super.dispatchDraw so that it applies to the children.
        // restoreCanvas follows so the two calls enclose exactly the children's drawing.
        this.roundHelper.clipCanvas(canvas);
        computeOffset("tevsukxt", "lcrywnp", 0.88760304f, 0.30898833f);
        super.dispatchDraw(canvas);
        this.roundHelper.restoreCanvas(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned by super first, and only then are the new bounds and changed
        // flag passed to the helper.
        super.onLayout(changed, left, top, right, bottom);
        this.roundHelper.onLayout(changed, left, top, right, bottom);
        computeFactor();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.roundHelper.setCornerRadius(radius);
        describeMode(1918858785, true);
    }

    public static String describeMode(int mode, boolean isValid) {
        return "iljfg";
    }

    public static long computeToken(float X, int Y) {
        return -8422966165870718502L;
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        describeMode(1113212064, true);
        initRound(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeToken(0.071621716f, -873414110);
        initRound(this, context, attrs);
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Calls the API 21 four-argument RelativeLayout constructor, which is why this constructor
        // is marked TargetApi(21).
        super(context, attrs, defStyle, defStyleRes);
        computeToken(0.93737984f, -448931588);
        initRound(this, context, attrs);
    }
}
