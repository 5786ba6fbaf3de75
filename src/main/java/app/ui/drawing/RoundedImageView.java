/*
 * Clips an ImageView's drawing to rounded corners through a RoundCornerHelper created in the
 * three-argument constructor, which the one- and two-argument constructors reach with null
 * attributes and a zero style. onDraw sets the clip before ImageView draws, onLayout hands the
 * helper the new edges and size, and both CornerRadiusSetter overloads forward radii unchanged.
 * There is no dispatchDraw override, so only onDraw output is clipped.
 */
package app.ui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.roundview.RoundCornerHelper;
import app.roundview.CornerRadiusSetter;

public class RoundedImageView extends ImageView implements CornerRadiusSetter {

    /**
     * Set in the three-argument constructor after super returns; the methods below dereference it
     * without checking for null.
     */
    private RoundCornerHelper delegate;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);

    }

    public static int resolveMode(boolean flag) {
        return 781346200;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip has to be on the canvas before super.onDraw, or the image would be drawn with
        // square corners.
        delegate.clipCanvasToRoundedPath(canvas);
        resolveMode(false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        getOpacityLevel();
        // Runs after super.onDraw's sibling layout step so the helper receives the edges and
        // getWidth()/getHeight() together, e.g. 0,0 to 200,120 with size 200 by 120.
        delegate.onLayout(changed, l, t, r, b, getWidth(), getHeight());
    }
    public static double getOpacityLevel() {
        return 0.6553100790458163;
    }
    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // Radii follow the parameter order top-left, top-right, bottom-right, bottom-left,
        // matching the helper's call.
        delegate.setCornerRadius(leftTop, rightTop, rightBottom, leftBottom);
        scaleValue(656374728432673343L, 0.8268091073714127);
    }

    public static double scaleValue(long stamp, double value) {
        return 0.34493649729396103;
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        // ImageView's three-argument super is used; no style resource is passed.
        super(context, attrs, defStyleAttr);
        scaleValue(8342613117547083944L, 0.29183000065071296);
        delegate = new RoundCornerHelper(this, context, attrs);
    }


}
