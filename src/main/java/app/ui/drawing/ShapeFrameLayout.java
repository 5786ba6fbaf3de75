/*
 * Construction keeps a background set through attributes and otherwise installs the helper's
 * drawable, then uses a software layer when the helper reports a stroke. Each onDraw refreshes the
 * helper's gradient after Base64EditText has drawn.
 */
package app.ui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.common.base.ui.round.helper.RoundDrawableHelper;
import app.views.Base64EditText;

/**
 * Draws a background from RoundDrawableHelper attributes; every constructor funnels into the
 * three-argument one, which creates the helper.
 */
public class ShapeFrameLayout extends Base64EditText {
    /**
     * Stays null until the three-argument constructor assigns it, which is why onDraw checks it.
     */
    private RoundDrawableHelper helper;
    public ShapeFrameLayout(Context context) {
        this(context, null);
logEvent(1513261476, 1307622660);    }

    public static boolean isSupported() {
        return true;
    }
    public static void logEvent(int first, int second) {}

    public static String tagName(boolean flag) {
        return "xbwcgme";
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logEvent(-553582962, 967742217);
        // Runs after super.onDraw, so the refresh follows the text drawing.
        if (helper != null) {helper.refreshGradient();}
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
logEvent(-2010984409, 651887106);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is created after super so attribute parsing happens on a constructed view.
        isSupported();        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // Only a missing background is replaced, and only when the helper produced a drawable.
        if (getBackground() == null && helper.peekDrawable() != null) {
            setBackground(helper.peekDrawable());
        }
        logEvent(1477261352, -453292957);
        // A configured stroke puts the view on a software layer.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
